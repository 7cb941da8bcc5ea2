/*
 * Backs a share-poster screen: share() loads a list of ShareBean items and getQrCodeUrl fetches a
 * URL for one id. Both take the API service from RetrofitManager with the stored Context and
 * return its Flowable unchanged.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;
import com.dalrelor.network.contract.SharePosterContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class SharePosterModel implements SharePosterContract.Model {

    private Context mContext;

    public SharePosterModel(Context context) {
        this.mContext = context;
    }

    /**
     * Unlike most calls in this package, the reply is a BaseArrayBean carrying a list of ShareBean
     * items rather than one object.
     */
    @Override
    public Flowable<BaseArrayBean<ShareBean>> share() {
        return RetrofitManager.getInstance().getApiService(mContext)
                .share();
    }

    /**
     * The id is sent as given, with no encoding or validation here.
     */
    @Override
    public Flowable<BaseObjectBean<ShareCodeUrlBean>> getQrCodeUrl(String id) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .getQrCodeUrl(id);
    }
}
