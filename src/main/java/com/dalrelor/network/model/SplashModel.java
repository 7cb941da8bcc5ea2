/*
 * Asks the API service for authentication status and returns the Flowable of IsAuthBean unchanged.
 * It uses the same service call as MyModel.IsAuth, fetching the service anew with the stored
 * Context.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.contract.SplashContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class SplashModel implements SplashContract.Model {
    private Context mContext;

    public SplashModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<BaseObjectBean<IsAuthBean>> IsAuth() {
        return RetrofitManager.getInstance().getApiService(mContext)
                .IsAuth();
    }
}
