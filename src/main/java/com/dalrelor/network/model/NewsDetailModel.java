/*
 * Fetches one notice by id and returns the service's Flowable of ShareCodeUrlBean unchanged. The
 * stored Context is used only to obtain the API service, which is fetched again on each call.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;
import com.dalrelor.network.contract.NewsDetailContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class NewsDetailModel implements NewsDetailContract.Model {

    private Context mContext;

    public NewsDetailModel(Context context) {
        mContext = context;
    }

    @Override
    public Flowable<BaseObjectBean<ShareCodeUrlBean>> noticeInner(String id) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .noticeInner(id);
    }
}
