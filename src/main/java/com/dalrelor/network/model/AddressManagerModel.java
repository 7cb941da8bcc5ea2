/*
 * Forwards address list paging and address deletion to ApiService, using the stored context.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.AddressManagerContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class AddressManagerModel implements AddressManagerContract.Model {
    private Context mContext;
    public AddressManagerModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<AddressManagerBean>> addressList(String page) {
        // The page number is passed as a string, unchanged.
        return RetrofitManager.getInstance().getApiService(mContext).addressList(page);
    }

    @Override
    public Flowable<BaseObjectBean> addressDelete(String id) {
        // Deletes one address by id.
        return RetrofitManager.getInstance().getApiService(mContext).addressDelete(id);
    }
}
