/*
 * Defines the password-change flow: sendPwdSmsCode requests a code with no arguments, and
 * updatePassword submits password, code and sign; each reaches View through its own success
 * callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;

import io.reactivex.Flowable;

public interface UpdateLoginPwdContract {
    interface Model {
        Flowable<BaseObjectBean<PhoneCodeBean>> sendPwdSmsCode();

        /**
         * Returns an untyped BaseObjectBean, matching onSuccess's raw parameter.
         */
        Flowable<BaseObjectBean> updatePassword(String password, String code, String sign);
    }

    interface View extends BaseView {

        void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> baseObjectBean);

        void onSuccess(BaseObjectBean baseObjectBean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);

    }

    interface Presenter {
        void sendPwdSmsCode();

        void updatePassword(String password, String code, String sign);
    }
}
