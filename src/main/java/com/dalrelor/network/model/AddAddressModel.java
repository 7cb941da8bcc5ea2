package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.AddressDetailBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RegionBean;
import com.dalrelor.network.contract.AddAddressContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class AddAddressModel implements AddAddressContract.Model {
    private Context mContext;
    public AddAddressModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<RegionBean>> getRegionList() {
        return RetrofitManager.getInstance().getApiService(mContext).getRegionList();
    }

    @Override
    public Flowable<BaseObjectBean> addressCreate(String mobile, String consignee, String email, String province,
                                                  String address, String is_default, String city) {
        return RetrofitManager.getInstance().getApiService(mContext).addressCreate(mobile,consignee,email,
                province,address,is_default,city);
    }

    @Override
    public Flowable<BaseObjectBean> addressUpdate(String mobile, String consignee, String email, String province,
                                                  String address, String is_default, String id, String city) {
        return RetrofitManager.getInstance().getApiService(mContext).addressUpdate(mobile,consignee,email,
                province,address,is_default,id,city);
    }

    @Override
    public Flowable<BaseObjectBean<AddressDetailBean>> addressInner(String id) {
        return RetrofitManager.getInstance().getApiService(mContext).addressInner(id);
    }


}
