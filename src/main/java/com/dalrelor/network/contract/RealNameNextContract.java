/*
 * Declares the view, presenter and model roles for a card screen with OcrBankCard on an image_url,
 * GetBankName by card number, and addCreditCard. The first two match AddSavingDeContract in name,
 * parameters and result type, including onrBankCardSuccess taking a bare BankCardBean. The Model
 * mirrors all three Presenter methods as RxJava Flowables, and addCreditCard's raw BaseObjectBean
 * result is what onAddCreditCardSuccess takes.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BankCardBean;
import com.dalrelor.network.bean.BaseObjectBean;

import io.reactivex.Flowable;

public interface RealNameNextContract  {
    interface View extends BaseView {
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
        void OcrBankCard(String api_key, String api_secret, String image_url);
        void GetBankName(String cardNo);
        /**
         * Same name and parameters as EditCreditCardContract.addCreditCard, but this one adds
         * a card. Keep the order equal in Model.
         */
        void addCreditCard(String bankcard, String bankname, String mobile, String expired, String cvn, String billday, String repayday);

    }
    interface Model {
        Flowable<BankCardBean> OcrBankCard(String api_key, String api_secret, String image_url);
        Flowable<BaseObjectBean<BackInfoBean>>  GetBankName(String cardNo);
        Flowable<BaseObjectBean> addCreditCard(String bankcard, String bankname, String mobile, String expired, String cvn, String billday, String repayday);

    }
}
