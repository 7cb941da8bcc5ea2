/*
 * Passes three requests from a RealNameNextContract.View to a RealNameNextModel: GetBankName,
 * OcrBankCard and addCreditCard. Each method first checks that a view is attached. It then runs
 * the model stream through RxScheduler.Flo_io_main and the view's bindAutoDispose converter and
 * reports the result or the error to the view. GetBankName is the only one of the three that never
 * touches the loading indicator.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BankCardBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.RealNameNextContract;
import com.dalrelor.network.model.RealNameNextModel;

import io.reactivex.functions.Consumer;

public class RealNameNextPresenter extends BasePresenter<RealNameNextContract.View> implements RealNameNextContract.Presenter {

    private RealNameNextContract.Model model;

    public RealNameNextPresenter(Context context) {
        model = new RealNameNextModel(context);
    }

    /**
     * With no showLoading or hideLoading here, repeated calls never toggle the indicator. The view
     * still gets onSuccess or onError for each request that finishes.
     */
    @Override
    public void GetBankName(String bankCard) {
        if (!isViewAttached()) {
            return;
        }
        model.GetBankName(bankCard).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<BackInfoBean>>() {
                    @Override
                    public void accept(BaseObjectBean<BackInfoBean> bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    /**
     * The result is a bare BankCardBean rather than a BaseObjectBean wrapper, and it reaches the
     * view through onrBankCardSuccess. api_key, api_secret and image_url go to the model in that
     * order.
     */
    @Override
    public void OcrBankCard(String api_key, String api_secret, String image_url) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.OcrBankCard(api_key, api_secret, image_url).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BankCardBean>() {
                    @Override
                    public void accept(BankCardBean bean) throws Exception {
                        mView.onrBankCardSuccess(bean);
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
     * Seven positional strings go to the model in exactly this order. Since all are String,
     * swapping two still compiles, so keep the order in step with the model's addCreditCard. The
     * raw BaseObjectBean reaches onAddCreditCardSuccess.
     */
    @Override
    public void addCreditCard(String cardNo, String bankname, String mobile, String expired, String cvn, String billday, String repayday) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addCreditCard(cardNo, bankname, mobile, expired, cvn, billday, repayday).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onAddCreditCardSuccess(bean);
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
