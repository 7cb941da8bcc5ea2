/*
 * Serves the address list screen with two requests, a paged list and a delete by id, each guarded
 * by isViewAttached and wrapped in showLoading and hideLoading. Results go to onSuccess and
 * onDelSuccess, and failures of both go to onError.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.AddressManagerContract;
import com.dalrelor.network.model.AddressManagerModel;

import io.reactivex.functions.Consumer;

public class AddressManagerPresenter extends BasePresenter<AddressManagerContract.View> implements AddressManagerContract.Presenter {
    private AddressManagerContract.Model model;

    public AddressManagerPresenter(Context context) {
        model = new AddressManagerModel(context);
    }

    @Override
    public void addressList(String page) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The page goes as a string, so the caller converts its counter, e.g. 2 becomes "2".
        model.addressList(page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<AddressManagerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<AddressManagerBean> bean) throws Exception {
                        mView.onSuccess(bean);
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
    public void addressDelete(String fId) {
        // Returning early skips both the request and showLoading, so no indicator is left open.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.addressDelete(fId).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        // Only the delete result is reported; the list isn't reloaded here, so the
                        // view has to call addressList again or drop the row itself to stay
                        // current.
                        mView.onDelSuccess(bean);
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
