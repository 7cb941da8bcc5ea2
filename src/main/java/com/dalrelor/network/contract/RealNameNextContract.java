package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BankCardBean;
import com.dalrelor.network.bean.BaseObjectBean;

import io.reactivex.Flowable;

public interface RealNameNextContract  {
    interface View extends BaseView {
        /**
         * OCR results arrive unwrapped as BankCardBean.
         */
        void onrBankCardSuccess(BankCardBean data);
        void onSuccess(BaseObjectBean<BackInfoBean> data);
        void onAddCreditCardSuccess(BaseObjectBean data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);

    }
    interface Presenter {
        void OcrBankCard(String bank_card_url, String bank_card_side, String bank_card_imgCode);
        void GetBankName(String cardNo);
        /**
         * Same name as EditCreditCardContract.addCreditCard, but the sixth parameter here is
         * smsCode where that one takes typeCard. Keep the order equal in Model.
         */
        void addCreditCard(String cardNumber, String userName, String idCard, String bankCode, String cardPhone, String smsCode, String bankName);

    }
    interface Model {
        Flowable<BankCardBean> OcrBankCard(String bank_card_url, String bank_card_side, String bank_card_imgCode);
        Flowable<BaseObjectBean<BackInfoBean>>  GetBankName(String cardNo);
        Flowable<BaseObjectBean> addCreditCard(String cardNumber, String userName, String idCard, String bankCode, String cardPhone, String smsCode, String bankName);

    }
}
