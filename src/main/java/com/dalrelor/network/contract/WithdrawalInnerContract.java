package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInnerBean;

import io.reactivex.Flowable;

public interface WithdrawalInnerContract {
    interface Model {
        /**
         * Card id and amount are both Strings in that order; the amount is not parsed or
         * range-checked at this layer.
         */
        Flowable<BaseObjectBean<WithdrawalInnerBean>> getWithdrawalInner(String deposit_card_id, String amount);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<WithdrawalInnerBean> withdrawalInnerBean);


        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter {
        void getWithdrawalInner(String deposit_card_id, String amount);

    }
}
