/*
 * Declares the view, presenter and model roles for a paged coupon list and for activating a coupon
 * by id. The Model repeats both Presenter methods as RxJava Flowables. myCoupon's element type is
 * the one onSuccess takes, and activateCoupon's raw BaseObjectBean is the one
 * onActivateCouponSuccess takes.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CouponBean;

import io.reactivex.Flowable;

public interface CouponContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<CouponBean> bean);

        void onActivateCouponSuccess(BaseObjectBean beans);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        void myCoupon(String page);

        void activateCoupon(String id);
    }
    interface Model {
        Flowable<BaseObjectBean<CouponBean>> myCoupon(String page);

        Flowable<BaseObjectBean> activateCoupon(String id);
    }
}
