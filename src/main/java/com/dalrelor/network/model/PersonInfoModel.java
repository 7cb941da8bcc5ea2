/*
 * Sends a nickname to the API service and returns the reply Flowable untouched. The stored Context
 * is passed to getApiService on each call, and nickName is not checked here, so an empty value is
 * not rejected before it goes out.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.PersonInfoContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class PersonInfoModel implements PersonInfoContract.Model {

    private Context mContext;

    public PersonInfoModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<BaseObjectBean> saveName(String nickName) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .saveName(nickName);
    }
}
