/*
 * Sets out the view, presenter and model roles for a bank card screen: an OcrBankCard call on an
 * image_url, a bank name lookup by card number, binding a card, and loading basic user info.
 * Presenter and Model list the same four methods with the same parameters. The Model side returns
 * RxJava Flowables whose element types match the four View callbacks.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BankCardBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.UserInfoBean;

import io.reactivex.Flowable;

public interface AddSavingDeContract {
    interface View extends BaseView {
        void onrBankCardSuccess(BankCardBean data);
       void onSuccess(BaseObjectBean<BackInfoBean> data);
        void onUserSuccess(BaseObjectBean<UserInfoBean> data);
        void onAddCreditCardSuccess(BaseObjectBean data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);

    }
    interface Presenter {
        void OcrBankCard(String api_key, String api_secret, String image_url);
        void GetBankName(String cardNo);
        void BindcardHandleBankCard(String type, String realname, String idcard, String bankname, String bankcard, String mobile);
        void getSimpleInfo();
    }
    interface Model {
        /**
         * OcrBankCard emits a bare BankCardBean rather than a BaseObjectBean wrapper, which is why
         * onrBankCardSuccess takes BankCardBean directly.
         */
        Flowable<BankCardBean> OcrBankCard(String api_key, String api_secret, String image_url);
        Flowable<BaseObjectBean<BackInfoBean>>  GetBankName(String cardNo);
        Flowable<BaseObjectBean> BindcardHandleBankCard(String type, String realname, String idcard, String bankname, String bankcard, String mobile);
        Flowable<BaseObjectBean<UserInfoBean> > getSimpleInfo();

    }
}
