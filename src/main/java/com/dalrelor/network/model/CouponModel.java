/*
 * Lists the user's coupons one page at a time and activates a coupon by id, both through
 * ApiService.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CouponBean;
import com.dalrelor.network.contract.CouponContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class CouponModel implements CouponContract.Model {
    private Context mContext;

    public CouponModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<CouponBean>> myCoupon(String page) {
        // The page is passed as a string, unchanged.
        return RetrofitManager.getInstance().getApiService(mContext).myCoupon(page);
    }

    @Override
    public Flowable<BaseObjectBean> activateCoupon(String id) {
        // Uses the same endpoint as CouponDetailModel.activateCoupon.
        return RetrofitManager.getInstance().getApiService(mContext).activateCoupon(id);
    }
}
