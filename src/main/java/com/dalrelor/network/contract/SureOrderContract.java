/*
 * Defines the order-confirmation flow with three requests: a paged address list, an order preview
 * for a period, box and oid, and order placement that adds pay type and consignee details. Each
 * Model method returns a Flowable, the Presenter repeats its arguments with a void return, and
 * each response type has its own View callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderConfirmBean;
import com.dalrelor.network.bean.PayBean;

import io.reactivex.Flowable;

public interface SureOrderContract {
    interface Model {
        /**
         * The page number is passed as a String and is not parsed or range-checked at this layer.
         */
        Flowable<BaseObjectBean<AddressManagerBean>> addressList(String page);

        Flowable<BaseObjectBean<OrderConfirmBean>> OrderConfirm(String period_id,
                                                                String box_id,
                                                                String oid);

        /**
         * Takes seven Strings; period_id, box_id and oid mirror OrderConfirm's arguments, so a
         * swapped pair still compiles.
         */
        Flowable<BaseObjectBean<PayBean>> placenAOrder(String period_id,
                                                       String box_id,
                                                       String paytype,
                                                       String consignee_people,
                                                       String consignee_phone,
                                                       String consignee_address,
                                                       String oid);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<AddressManagerBean> baseObjectBean);


        void onOrderConfirmSuccess(BaseObjectBean<OrderConfirmBean> baseObjectBean);

        /**
         * Receives the PayBean from placenAOrder, while onSuccess is reserved for the address
         * list.
         */
        void onPaySuccess(BaseObjectBean<PayBean> baseObjectBean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter {


        void addressList(String page);

        void OrderConfirm(String period_id,
                          String box_id,
                          String oid);

        void placenAOrder(String period_id,
                          String box_id,
                          String paytype,
                          String consignee_people,
                          String consignee_phone,
                          String consignee_address,
                          String oid);
    }

}
