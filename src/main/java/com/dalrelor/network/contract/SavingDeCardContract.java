/*
 * Defines the deposit-card list exchange: Model returns the list as a Flowable of BaseObjectBean,
 * Presenter offers a no-argument void trigger, and View gets results back through callbacks.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SavingDeCardBean;

import io.reactivex.Flowable;

public interface SavingDeCardContract {
    interface Model {
        Flowable<BaseObjectBean<SavingDeCardBean>> myDepositCardList();
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<SavingDeCardBean> baseObjectBean);


        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter {

        void myDepositCardList();

    }
}
