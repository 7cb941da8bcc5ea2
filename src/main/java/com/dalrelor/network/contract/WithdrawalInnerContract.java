package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInnerBean;

import io.reactivex.Flowable;

public interface WithdrawalInnerContract {
    interface Model {
        /**
         * id and type are both Strings in that order; neither is parsed or
         * range-checked at this layer.
         */
        Flowable<BaseObjectBean<WithdrawalInnerBean>> getWithdrawalInner(String id, String type);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<WithdrawalInnerBean> withdrawalInnerBean);


        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter {
        void getWithdrawalInner(String id, String type);

    }
}
