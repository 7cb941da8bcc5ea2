/*
 * Drives the add and edit address screen with four requests: region list, create, update and load
 * one address. Each checks that the view is attached, shows loading, calls the matching
 * AddAddressModel method, composes with RxScheduler.Flo_io_main(), binds through bindAutoDispose()
 * and subscribes with a success and an error consumer. Both consumers call the view first and
 * hideLoading second. The requests don't depend on each other, so the view decides their order.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.AddressDetailBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RegionBean;
import com.dalrelor.network.contract.AddAddressContract;
import com.dalrelor.network.model.AddAddressModel;

import io.reactivex.functions.Consumer;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter {
    /**
     * Created once in the constructor and never replaced, so every call reaches the same model.
     */
    private AddAddressContract.Model model;

    public AddAddressPresenter(Context context) {
        model = new AddAddressModel(context);
    }

    @Override
    public void getRegionList() {
        // With no view attached nothing is sent and no loading is shown, so a call made before
        // attach or after detach is dropped.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getRegionList().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<RegionBean>>() {
                    @Override
                    public void accept(BaseObjectBean<RegionBean> bean) throws Exception {
                        // onSuccess runs before hideLoading, so the indicator stays up while the
                        // view handles the region tree.
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // All four requests share onError, so the callback alone doesn't tell the
                        // view which one failed.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void addressCreate(String username, String mobileNumber, String province_code, String city_code, String county_code,
                              String address, String state) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // All seven values pass through as strings without checks, so any validation has to happen
        // before this call.
        model.addressCreate(username, mobileNumber, province_code, city_code, county_code, address, state)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onAddSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void addressUpdate(String fId, String username, String mobileNumber, String province_code, String city_code,
                              String county_code, String address, String state) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same as addressCreate but with the address id fId first, and success goes to
        // onUpAddressSuccess instead of onAddSuccess.
        model.addressUpdate(fId, username, mobileNumber, province_code, city_code, county_code, address, state)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onUpAddressSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void addressInner(String fId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Loads one saved address by id; the result reaches onInnerSuccess.
        model.addressInner(fId).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<AddressDetailBean>>() {
                    @Override
                    public void accept(BaseObjectBean<AddressDetailBean> bean) throws Exception {
                        mView.onInnerSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
