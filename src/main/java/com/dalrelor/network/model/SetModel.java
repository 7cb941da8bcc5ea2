/*
 * Serves a settings screen with three service calls: account data, an update check by type, and
 * setting the avatar value. Each fetches the API service with the stored Context and returns its
 * Flowable untouched.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.AccountIndexBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CheckUpdateBean;
import com.dalrelor.network.contract.SetContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class SetModel implements SetContract.Model {
    private Context mContext;

    public SetModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<BaseObjectBean<AccountIndexBean>> accountIndex() {
        return RetrofitManager.getInstance().getApiService(mContext)
                .accountIndex();
    }

    /**
     * Goes to the service's EditionVersion method, and the reply is a bare CheckUpdateBean, not
     * wrapped in BaseObjectBean.
     */
    @Override
    public Flowable<CheckUpdateBean> CheckUpdate(String type) {
        return RetrofitManager.getInstance().getApiService(mContext).EditionVersion(type);
    }

    @Override
    public Flowable<BaseObjectBean> avatar(String avatar) {
        return RetrofitManager.getInstance().getApiService(mContext).avatar(avatar);
    }
}
