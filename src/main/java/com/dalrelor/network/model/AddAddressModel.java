/*
 * Gives the add/edit address screen its data calls: loading regions, creating, updating and
 * fetching one address. Each method forwards its arguments unchanged to ApiService through
 * RetrofitManager, passing the context given at construction.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.AddressDetailBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RegionBean;
import com.dalrelor.network.contract.AddAddressContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class AddAddressModel implements AddAddressContract.Model {
    /**
     * Passed to RetrofitManager on every call, where it becomes the manager's shared context for
     * toasts and login navigation.
     */
    private Context mContext;
    public AddAddressModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<RegionBean>> getRegionList() {
        // Each call gets a freshly built ApiService, but it reuses the manager's shared
        // OkHttpClient.
        return RetrofitManager.getInstance().getApiService(mContext).getRegionList();
    }

    @Override
    public Flowable<BaseObjectBean> addressCreate(String username, String mobile, String province_code, String city_code,
                                                  String county_code, String address, String state) {
        // Forwards the fields in the same order they were received; the caller formats the region
        // codes and state.
        return RetrofitManager.getInstance().getApiService(mContext).addressCreate(username,mobile,province_code,
                city_code,county_code,address,state);
    }

    @Override
    public Flowable<BaseObjectBean> addressUpdate(String id, String username, String mobile, String province_code,
                                                  String city_code, String county_code, String address, String state) {
        // Same fields as addressCreate, plus the id of the address being changed.
        return RetrofitManager.getInstance().getApiService(mContext).addressUpdate(id,username,mobile,
                province_code,city_code,county_code,address,state);
    }

    @Override
    public Flowable<BaseObjectBean<AddressDetailBean>> addressInner(String id) {
        // Fetches one address by id, for filling in the edit form.
        return RetrofitManager.getInstance().getApiService(mContext).addressInner(id);
    }


}
