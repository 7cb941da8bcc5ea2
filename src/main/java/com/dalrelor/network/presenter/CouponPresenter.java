/*
 * Fetches one page of the user's coupons and activates a coupon by id, passing each result to the
 * attached CouponContract.View. Both methods follow one path. Each checks that the view is
 * attached and shows loading, then calls the CouponModel built in the constructor. The call is
 * composed with RxScheduler.Flo_io_main() and bound through the view's bindAutoDispose(). Finally
 * the bean or the error goes to the view, and loading is hidden.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CouponBean;
import com.dalrelor.network.contract.CouponContract;
import com.dalrelor.network.model.CouponModel;

import io.reactivex.functions.Consumer;

public class CouponPresenter extends BasePresenter<CouponContract.View> implements CouponContract.Presenter {
    private CouponContract.Model model;

    public CouponPresenter(Context context) {
        model = new CouponModel(context);
    }

    @Override
    public void myCoupon(String page) {
        // With no view attached the call returns before any request, so no loading is shown and no
        // callback follows.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.myCoupon(page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<CouponBean>>() {
                    @Override
                    public void accept(BaseObjectBean<CouponBean> bean) throws Exception {
                        // The view handles the result before loading is hidden; the error path
                        // keeps the same order.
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
    public void activateCoupon(String id) {
        // Same guard as myCoupon; the plain BaseObjectBean result goes to onActivateCouponSuccess
        // rather than onSuccess.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.activateCoupon(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onActivateCouponSuccess(bean);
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
