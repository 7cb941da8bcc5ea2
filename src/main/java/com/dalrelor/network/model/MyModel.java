/*
 * Supplies the account screen's data calls: user summary info, customer-service phone number and
 * authentication status. Each method fetches the API service from RetrofitManager with the stored
 * Context and returns the service's Flowable untouched, so subscription, threading and error
 * handling stay with the caller.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.bean.TelBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.MyContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class MyModel implements MyContract.Model {

    /**
     * Set once in the constructor and passed to getApiService on every call; this class never
     * replaces it.
     */
    private Context mContext;

    public MyModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<BaseObjectBean<UserInfoBean>> getSimpleInfo() {
        return RetrofitManager.getInstance().getApiService(mContext)
                .getSimpleInfo();
    }

    @Override
    public Flowable<BaseObjectBean<TelBean>> getCustomerServiceTel() {
        return RetrofitManager.getInstance().getApiService(mContext)
                .getCustomerServiceTel();
    }
    @Override
    public Flowable<BaseObjectBean<IsAuthBean>> IsAuth(){
        // Uses the same service call as SplashModel.IsAuth, so both return the same IsAuthBean
        // shape.
        return RetrofitManager.getInstance().getApiService(mContext).IsAuth();
    }
}
