package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderConfirmBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.contract.SureOrderContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class SureOrderModel implements SureOrderContract.Model {

    private Context mContext;

    public SureOrderModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<BaseObjectBean<AddressManagerBean>> addressList(String id) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .addressList(id);
    }

    /**
     * Seven strings are forwarded in the order of the service signature, and since all share one
     * type a swap still compiles. Numbers such as quantity travel as strings, with no parsing
     * here.
     */
    @Override
    public Flowable<BaseObjectBean<PayBean>> placenAOrder(
            String goods_id,
            String quantity,
            String address_id,
            String coupon_id,
            String payWay,
            String remark,
            String userVouchers) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .placenAOrder(goods_id,
                        quantity,
                        address_id,
                        coupon_id,
                        payWay,
                        remark,
                        userVouchers);
    }

    /**
     * Takes the same goods_id, quantity and address_id as placenAOrder, in the same order.
     */
    @Override
    public Flowable<BaseObjectBean<OrderConfirmBean>> OrderConfirm(String goods_id, String quantity, String address_id) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .OrderConfirm(goods_id, quantity, address_id);
    }

}
