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
    public Flowable<BaseObjectBean<AddressManagerBean>> addressList(String page) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .addressList(page);
    }

    /**
     * Seven strings are forwarded in the order of the service signature, and since all share one
     * type a swap still compiles. Numbers such as box_id travel as strings, with no parsing
     * here.
     */
    @Override
    public Flowable<BaseObjectBean<PayBean>> placenAOrder(
            String period_id,
            String box_id,
            String paytype,
            String consignee_people,
            String consignee_phone,
            String consignee_address,
            String oid) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .placenAOrder(period_id,
                        box_id,
                        paytype,
                        consignee_people,
                        consignee_phone,
                        consignee_address,
                        oid);
    }

    /**
     * Takes the same period_id, box_id and oid as placenAOrder, in the same order.
     */
    @Override
    public Flowable<BaseObjectBean<OrderConfirmBean>> OrderConfirm(String period_id, String box_id, String oid) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .OrderConfirm(period_id, box_id, oid);
    }

}
