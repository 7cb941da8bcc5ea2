package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BankCardBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.UserInfoBean;

import io.reactivex.Flowable;

public interface AddSavingDeContract {
    interface View extends BaseView {
        /**
         * OCR results arrive as a bare BankCardBean, not wrapped in BaseObjectBean like the other
         * callbacks here.
         */
        void onrBankCardSuccess(BankCardBean data);
       void onSuccess(BaseObjectBean<BackInfoBean> data);
        void onUserSuccess(BaseObjectBean<UserInfoBean> data);
        /**
         * BindcardHandleBankCard is the only request here with a raw BaseObjectBean result, the
         * type this callback takes.
         */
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
         * Six Strings in a row. A swapped argument still compiles, so match the order in Model.
         */
        void BindcardHandleBankCard(String cardNo, String holderName, String idenNo, String bankCode, String phone, String smsCode);
        void getSimpleInfo();
    }
    interface Model {
        Flowable<BankCardBean> OcrBankCard(String bank_card_url, String bank_card_side, String bank_card_imgCode);
        Flowable<BaseObjectBean<BackInfoBean>>  GetBankName(String cardNo);
        Flowable<BaseObjectBean> BindcardHandleBankCard(String cardNo, String holderName, String idenNo, String bankCode, String phone, String smsCode);
        Flowable<BaseObjectBean<UserInfoBean> > getSimpleInfo();

    }
}
