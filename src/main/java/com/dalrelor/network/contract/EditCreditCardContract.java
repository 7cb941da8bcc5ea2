package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CreditCardInfoBean;

import io.reactivex.Flowable;

public interface EditCreditCardContract {
    interface View extends BaseView {
        void onBankInfoSuccess(BaseObjectBean<CreditCardInfoBean> data);

        void onAddCreditCardSuccess(BaseObjectBean data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);

    }

    interface Presenter {

        void BindcardBankInfo(String cardNo);

        /**
         * Same name and parameters as RealNameNextContract.addCreditCard, but the model sends
         * this one to editCreditCard. Seven Strings in a row, so keep the order equal
         * in Model.
         */
        void addCreditCard(String bankcard, String bankname, String mobile, String expired, String cvn, String billday, String repayday);
    }

    interface Model {
        Flowable<BaseObjectBean<CreditCardInfoBean>> BindcardBankInfo(String cardNo);

        Flowable<BaseObjectBean> addCreditCard(String bankcard, String bankname, String mobile, String expired, String cvn, String billday, String repayday);
    }
}
