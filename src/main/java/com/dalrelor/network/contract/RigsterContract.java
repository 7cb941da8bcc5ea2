/*
 * Declares the view, presenter and model roles for sign-up: signupSendSmsCode for a phone number,
 * and signupRegister with referee, mobile, password, code and sign. The Model mirrors both as
 * RxJava Flowables. The code request emits the PhoneCodeBean wrapper that onGetCodeSuccess takes,
 * and registration emits the raw BaseObjectBean that onSuccess takes, the same View shape as
 * FindPwdContract.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;

import io.reactivex.Flowable;

public interface RigsterContract {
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
        void signupSendSmsCode(String phone);

        /**
         * Unlike forgetReset in FindPwdContract, registration also takes referee.
         * The values are passed and not checked here.
         */
        void signupRegister(String referee, String mobile, String password, String code, String sign);

    }

    interface Model {
        Flowable<BaseObjectBean<PhoneCodeBean>> signupSendSmsCode(String phone);

        Flowable<BaseObjectBean> signupRegister(String referee, String mobile, String password, String code, String sign);

    }
}
