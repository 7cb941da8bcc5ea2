package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BankCardBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.AddSavingDeContract;
import com.dalrelor.network.model.AddSavingDeCardModel;

import io.reactivex.functions.Consumer;

public class AddSavingDePresenter extends BasePresenter<AddSavingDeContract.View> implements AddSavingDeContract.Presenter {
    private AddSavingDeContract.Model model;

    public AddSavingDePresenter(Context context) {
        model = new AddSavingDeCardModel(context);
    }

    @Override
    public void OcrBankCard(String bank_card_url, String bank_card_side, String bank_card_imgCode) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.OcrBankCard(bank_card_url, bank_card_side, bank_card_imgCode).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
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

    @Override
    public void GetBankName(String cardNo) {
        if (!isViewAttached()) return;
        // Runs while the number is typed, so like RealNameNextPresenter's look-up it shows no
        // loading.
        model.GetBankName(cardNo).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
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

    @Override
    public void BindcardHandleBankCard(String cardNo, String holderName, String idenNo, String bankCode, String phone, String smsCode) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.BindcardHandleBankCard(cardNo, holderName, idenNo, bankCode, phone, smsCode).compose(RxScheduler.Flo_io_main())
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

    @Override
    public void getSimpleInfo() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getSimpleInfo().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<UserInfoBean>>() {
                    @Override
                    public void accept(BaseObjectBean<UserInfoBean> bean) throws Exception {
                        mView.onUserSuccess(bean);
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
