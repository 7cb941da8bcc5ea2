/*
 * Declares the view, presenter and model roles for a password reset. It has one call that requests
 * a code for a phone number and one that takes the user name, password, code and sign. The Model
 * mirrors both as RxJava Flowables. The code request's PhoneCodeBean wrapper matches
 * onGetCodeSuccess, and the reset's raw BaseObjectBean matches onSuccess.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;

import io.reactivex.Flowable;

public interface FindPwdContract  {
    interface View extends BaseView {
        void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> data);

        void onSuccess(BaseObjectBean data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        void forgetSendSmsCode(String phone);

        /**
         * All four values are passed through; nothing in this contract checks
         * them.
         */
        void forgetReset(String userName, String password, String code, String sign);
    }
    interface Model {
        Flowable<BaseObjectBean<PhoneCodeBean>> forgetSendSmsCode(String phone);

        Flowable<BaseObjectBean> forgetReset(String userName, String password, String code, String sign);
    }
}
