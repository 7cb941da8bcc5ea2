/*
 * Forwards the coupon detail and coupon activation calls to ApiService, using the stored context.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CouponDetailBean;
import com.dalrelor.network.contract.CouponDetailContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class CouponDetailModel implements CouponDetailContract.Model {
    private Context mContext;

    public CouponDetailModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<CouponDetailBean>> couponInner(String couponId) {
        // Loads one coupon's details by its id.
        return RetrofitManager.getInstance().getApiService(mContext).couponInner(couponId);
    }

    @Override
    public Flowable<BaseObjectBean> activateCoupon(String couponId) {
        // Uses the same ApiService activateCoupon call as CouponModel.
        return RetrofitManager.getInstance().getApiService(mContext).activateCoupon(couponId);
    }
}
