/*
 * Declares the view, presenter and model roles for a transfer screen: a user name lookup by mobile
 * number, a transfer of an amount with a remark, and loading the wallet account. All three
 * Presenter methods appear in Model with the same parameters, returning RxJava Flowables. Each
 * Flowable emits the BaseObjectBean wrapper one View callback takes: UserNameBean for onSuccess,
 * TransSuccessBean for onTransferSuccess and MyWalletBean for onAccountSuccess.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.bean.TransSuccessBean;
import com.dalrelor.network.bean.UserNameBean;

import io.reactivex.Flowable;

public interface MoneyToFriendsContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<UserNameBean> bean);
        void onTransferSuccess(BaseObjectBean<TransSuccessBean> bean);
        void onAccountSuccess(BaseObjectBean<MyWalletBean> bean);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);

    }
    interface Presenter {
        void getUserName(String mobileNumber);
        /**
         * amount is a String, so its
         * format is set entirely by the caller.
         */
        void  userTransferCredit(String mobile,String amount,String remark);
        void walletGetAccount();
    }
    interface Model {
        Flowable<BaseObjectBean<UserNameBean>> getUserName(String mobileNumber);
        Flowable<BaseObjectBean<TransSuccessBean> >  userTransferCredit(String mobile,String amount,String remark);
        Flowable<BaseObjectBean<MyWalletBean> > walletGetAccount();
    }
}
