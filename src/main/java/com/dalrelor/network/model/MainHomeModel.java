/*
 * Checks for an app update by calling ApiService.EditionVersion through RetrofitManager.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.CheckUpdateBean;
import com.dalrelor.network.contract.MainHomeContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class MainHomeModel implements MainHomeContract.Model {
    private Context mContext;

    public MainHomeModel(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public Flowable<CheckUpdateBean> CheckUpdate(String type) {
        // CheckUpdate maps to EditionVersion, passing the type unchanged.
        return RetrofitManager.getInstance().getApiService(mContext).EditionVersion(type);
    }
}
