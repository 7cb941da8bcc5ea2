/*
 * Fetches the member's groupon list, filtered by type one page at a time, through ApiService.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MemberGrouponBean;
import com.dalrelor.network.contract.MyGroupContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class MyGroupModel implements MyGroupContract.Model {
    private Context mContext;

    public MyGroupModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<MemberGrouponBean>> memberGrouponList(String type, String page) {
        // The type and page go through as strings, in that order.
        return RetrofitManager.getInstance().getApiService(mContext).memberGrouponList(type,page);
    }
}
