/*
 * Declares the view, presenter and model roles for listing regions and for creating, updating and
 * loading one address. Each Presenter method has a Model method with the same name and parameters
 * that returns an RxJava Flowable. The View callbacks take the same types those Flowables emit:
 * the RegionBean wrapper for onSuccess and the AddressDetailBean wrapper for onInnerSuccess.
 * Create and update both emit the raw BaseObjectBean that onAddSuccess and onUpAddressSuccess
 * take.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.AddressDetailBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RegionBean;

import io.reactivex.Flowable;

public interface AddAddressContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<RegionBean> bean);

        void onAddSuccess(BaseObjectBean bean);

        void onUpAddressSuccess(BaseObjectBean bean);

        void onInnerSuccess(BaseObjectBean<AddressDetailBean> data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        void getRegionList();

        void  addressCreate(String username,String mobileNumber,String province_code,String city_code,String county_code,String address,String state);

        /**
         * addressUpdate takes the same seven values as addressCreate, in the same order, with the
         * record id fId placed first.
         */
        void  addressUpdate(String fId,String username,String mobileNumber,String province_code,String city_code,String county_code,String address,String state);

        void addressInner(String fId);
    }
    interface Model {
        Flowable<BaseObjectBean<RegionBean>> getRegionList();

        Flowable<BaseObjectBean> addressCreate(String username, String mobileNumber, String province_code, String city_code, String county_code, String address, String state);

        Flowable<BaseObjectBean> addressUpdate(String fId ,String username, String mobileNumber, String province_code, String city_code, String county_code, String address, String state);

        Flowable<BaseObjectBean<AddressDetailBean> > addressInner(String fId);

    }
}
