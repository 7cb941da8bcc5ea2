/*
 * Declares the view, presenter and model roles for one coupon's details, fetched by fId, and for
 * activating a coupon by id. The Model methods mirror the Presenter's as RxJava Flowables whose
 * element types match onSuccess and onActivateCouponSuccess respectively.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CouponDetailBean;

import io.reactivex.Flowable;

public interface CouponDetailContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<CouponDetailBean> data);
        void onActivateCouponSuccess(BaseObjectBean beans);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        void couponInner(String fId);
        void activateCoupon(String id);
    }
    interface Model {
        Flowable<BaseObjectBean<CouponDetailBean>> couponInner(String fId);
        Flowable<BaseObjectBean> activateCoupon(String id);
    }
}
