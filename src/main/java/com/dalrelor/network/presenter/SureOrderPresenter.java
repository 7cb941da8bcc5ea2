/*
 * Backs an order screen with three requests: a page of addresses, placing an order, and fetching
 * confirmation data. Every method repeats one pattern: an attach check, showLoading, a model call,
 * composition with RxScheduler.Flo_io_main() and binding through bindAutoDispose. A pair of
 * consumers then reports to the view and calls hideLoading. Each result type has its own callback:
 * onSuccess for addresses, onPaySuccess for the placed order and onOrderConfirmSuccess for
 * confirmation. Errors from all three share onError. Nothing here orders the calls relative to
 * each other.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderConfirmBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.contract.SureOrderContract;
import com.dalrelor.network.model.SureOrderModel;

import io.reactivex.functions.Consumer;

public class SureOrderPresenter extends BasePresenter<SureOrderContract.View> implements SureOrderContract.Presenter {

    /**
     * Assigned once in the constructor. All three requests go through this one model instance.
     */
    private SureOrderContract.Model model;

    public SureOrderPresenter(Context context) {
        model = new SureOrderModel(context);
    }

    @Override
    public void addressList(String page) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // page is passed as a String without parsing, so advancing to the next page is the
        // caller's job.
        model.addressList(page).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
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


    /**
     * All seven arguments are forwarded to the model unchanged and in this
     * order. Nothing here validates them or checks for null.
     */
    @Override
    public void placenAOrder(String period_id, String box_id, String paytype, String consignee_people, String consignee_phone, String
            consignee_address, String oid) {
        // With no attached view this returns before the order request is built, so no order is
        // sent.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.placenAOrder(period_id, box_id, paytype, consignee_people, consignee_phone, consignee_address, oid).compose(RxScheduler.Flo_io_main
                ()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PayBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PayBean> bean) throws Exception {
                        // The PayBean result goes to onPaySuccess rather than onSuccess, so it
                        // never reaches the address handler. hideLoading comes after it.
                        mView.onPaySuccess(bean);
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

    /**
     * box_id and oid are passed as given. The result goes to onOrderConfirmSuccess,
     * distinct from the onPaySuccess used when placing the order.
     */
    @Override
    public void OrderConfirm(String period_id, String box_id, String oid) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Nothing is cached, so each call sends a fresh request with the three ids given.
        model.OrderConfirm(period_id, box_id, oid).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<OrderConfirmBean>>() {
                    @Override
                    public void accept(BaseObjectBean<OrderConfirmBean> bean) throws Exception {
                        mView.onOrderConfirmSuccess(bean);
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
