/*
 * Drives the coupon detail screen with two requests: loading one coupon by fId and activating a
 * coupon by id. Both follow the same order: attach check, showLoading, model call, view callback,
 * then hideLoading; failures of either reach onError.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CouponDetailBean;
import com.dalrelor.network.contract.CouponDetailContract;
import com.dalrelor.network.model.CouponDetailModel;

import io.reactivex.functions.Consumer;

public class CouponDetailPresenter extends BasePresenter<CouponDetailContract.View> implements CouponDetailContract.Presenter {
    private CouponDetailContract.Model model;

    public CouponDetailPresenter(Context context) {
        model = new CouponDetailModel(context);
    }

    @Override
    public void couponInner(String fId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The detail arrives as BaseObjectBean<CouponDetailBean> and goes to onSuccess, kept apart
        // from onActivateCouponSuccess so the view can tell the two results apart.
        model.couponInner(fId).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<CouponDetailBean>>() {
                    @Override
                    public void accept(BaseObjectBean<CouponDetailBean> bean) throws Exception {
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
        if (!isViewAttached()) return;
        mView.showLoading();
        // Activation yields a raw BaseObjectBean with no typed data, and the detail isn't
        // refreshed here, so calling couponInner again is needed to show any new state.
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
