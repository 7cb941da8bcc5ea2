/*
 * Fetches a page of bills, filtered by type and genre, through RetrofitManager's ApiService.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;
import com.dalrelor.network.contract.BillListContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class BillListModel implements BillListContract.Model {
    private Context mContext;
    public BillListModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<BillListBean>> billList(String type, String page, String genre) {
        // All three filters go through as strings, in the order received.
        return RetrofitManager.getInstance().getApiService(mContext).billList(type,page,genre);
    }
}
