/*
 * Looks up a card's bank from its number and submits a new credit card, reporting to the attached
 * EditCreditCardContract.View. Both methods guard on attachment, show loading, and call the
 * EditCreditCardModel built from the constructor's Context. The call is composed with
 * RxScheduler.Flo_io_main() and bound with the view's bindAutoDispose(). The bean then goes to a
 * handler specific to the method, or the Throwable goes to onError, and loading is hidden last.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CreditCardInfoBean;
import com.dalrelor.network.contract.EditCreditCardContract;
import com.dalrelor.network.model.EditCreditCardModel;

import io.reactivex.functions.Consumer;

public class EditCreditCardPresenter extends BasePresenter<EditCreditCardContract.View> implements EditCreditCardContract.Presenter {
    private EditCreditCardContract.Model model;

    public EditCreditCardPresenter(Context context) {
        model = new EditCreditCardModel(context);
    }

    @Override
    public void BindcardBankInfo(String cardNo) {
        // Without an attached view nothing is requested, and the caller gets no callback at all.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.BindcardBankInfo(cardNo).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<CreditCardInfoBean>>() {
                    @Override
                    public void accept(BaseObjectBean<CreditCardInfoBean> bean) throws Exception {
                        mView.onBankInfoSuccess(bean);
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
    public void addCreditCard(String bankcard, String bankname, String mobile, String expired, String cvn, String billday, String repayday) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The seven form values go to the model in the order they arrive, so callers must pass
        // them in this parameter order.
        model.addCreditCard(bankcard, bankname, mobile, expired, cvn, billday, repayday).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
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
