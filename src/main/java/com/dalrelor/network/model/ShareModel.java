/*
 * Requests the share URL from the API service and returns the Flowable of ShareUrlBean unchanged.
 * The stored Context serves only to obtain the service, which is fetched again on every call.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareUrlBean;
import com.dalrelor.network.contract.ShareContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class ShareModel implements ShareContract.Model {

    private Context mContext;

    public ShareModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<BaseObjectBean<ShareUrlBean>> shareurl() {
        return RetrofitManager.getInstance().getApiService(mContext).shareurl();
    }

}
