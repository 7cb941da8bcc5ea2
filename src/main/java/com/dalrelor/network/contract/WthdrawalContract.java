/*
 * Defines the withdrawal flow: showWithdrawalInfo fetches details for a type and applyWithdrawal
 * submits a type and amount, each through a Model Flowable, a matching void Presenter method and
 * its own View callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.ApplyWithdrawalBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInfoBean;

import io.reactivex.Flowable;

public interface WthdrawalContract {
    interface Model {
        Flowable<BaseObjectBean<WithdrawalInfoBean>> showWithdrawalInfo(String type);

        /**
         * The amount travels as a String and is neither parsed nor range-checked at this layer.
         */
        Flowable<BaseObjectBean<ApplyWithdrawalBean>> applyWithdrawal(String type, String amount);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<WithdrawalInfoBean> withdrawalInfoBean);

        void onApplySuccess(BaseObjectBean<ApplyWithdrawalBean> applyWithdrawalBeanBaseObjectBean);


        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter {

        void showWithdrawalInfo(String type);

        void applyWithdrawal(String type, String amount);

    }
}
