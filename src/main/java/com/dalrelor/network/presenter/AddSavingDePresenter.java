/*
 * Backs the add debit card screen with four requests to AddSavingDeCardModel: card image
 * recognition, bank name lookup by number, card binding and the user's basic info. Each checks
 * that the view is attached first, sends success to its own view callback and failures to onError.
 * Three of them wrap the request in showLoading and hideLoading; GetBankName does not.
 */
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
    /**
     * Set once in the constructor from the passed Context.
     */
    private AddSavingDeContract.Model model;

    public AddSavingDePresenter(Context context) {
        model = new AddSavingDeCardModel(context);
    }

    @Override
    public void OcrBankCard(String api_key, String api_secret, String image_url) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Key, secret and image URL pass through unchanged, and the result type is BankCardBean
        // itself, not wrapped in BaseObjectBean like the other three.
        model.OcrBankCard(api_key, api_secret, image_url).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BankCardBean>() {
                    @Override
                    public void accept(BankCardBean bean) throws Exception {
                        // hideLoading follows the view callback, so the indicator is still shown
                        // while the view handles the recognised card.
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
                        // Neither consumer touches the indicator, so a look-up that finishes while
                        // another request is loading won't hide that request's indicator.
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
    public void BindcardHandleBankCard(String type, String realname, String idcard, String bankname, String bankcard, String mobile) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // All six values pass through as strings; type is sent along unchanged and picks nothing
        // inside this class.
        model.BindcardHandleBankCard(type, realname, idcard, bankname, bankcard, mobile).compose(RxScheduler.Flo_io_main())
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
        // Loads user info with the same loading pattern; the result reaches onUserSuccess, apart
        // from the bank-name callback onSuccess.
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
