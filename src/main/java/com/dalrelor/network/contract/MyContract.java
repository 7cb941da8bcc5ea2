/*
 * Declares the view, presenter and model roles for a screen that loads basic user info, a customer
 * service phone entry and the IsAuth state. None of the three Presenter methods takes a parameter.
 * Their Model counterparts return RxJava Flowables whose wrappers match onSuccess,
 * onServiceTelSuccess and onIsAuthSuccess, in the order the Presenter lists them.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.bean.TelBean;
import com.dalrelor.network.bean.UserInfoBean;

import io.reactivex.Flowable;

public interface MyContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<UserInfoBean> data);
        void onIsAuthSuccess(BaseObjectBean<IsAuthBean> data);
       void onServiceTelSuccess(BaseObjectBean<TelBean> data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);

    }
    interface Presenter {
        void getSimpleInfo();
       void getCustomerServiceTel();
        void IsAuth();
    }
    interface Model {
        Flowable<BaseObjectBean<UserInfoBean>> getSimpleInfo();
        Flowable<BaseObjectBean<TelBean>> getCustomerServiceTel();
        Flowable<BaseObjectBean<IsAuthBean>> IsAuth();
    }
}
