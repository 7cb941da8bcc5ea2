/*
 * Declares the view, presenter and model roles for listing the user's cards and deleting one.
 * Unlike the other contracts here, the list comes wrapped in BaseArrayBean, so onSuccess takes
 * BaseArrayBean<CreditCardBean>. The delete returns the raw BaseObjectBean that onDelSuccess
 * takes. Both Model methods mirror the Presenter's as RxJava Flowables.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CreditCardBean;

import io.reactivex.Flowable;

public interface CreditCardContract  {
    interface View extends BaseView {
        void onSuccess(BaseArrayBean<CreditCardBean> bean);

        void onDelSuccess(BaseObjectBean bean);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        void myCreditCardList();
        /**
         * Both id and type are sent for a delete.
         */
        void delBankCard(String id,String type);
    }
    interface Model {
        Flowable<BaseArrayBean<CreditCardBean> >myCreditCardList();
        Flowable<BaseObjectBean> delBankCard(String id,String type);
    }
}
