/*
 * Defines the phone-rebinding flow: sendBindSmsCode requests a code for a given mobile, and
 * bindMobile submits mobile, code and sign; Presenter repeats both signatures with void returns,
 * and View has a separate callback for each.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;

import io.reactivex.Flowable;

public interface UpdateTelContract {
    interface Model {
        /**
         * Argument order is mobile, code, sign; all are Strings, so a swapped pair still
         * compiles.
         */
        Flowable<BaseObjectBean> bindMobile(String mobile, String code, String sign);

        Flowable<BaseObjectBean<PhoneCodeBean>> sendBindSmsCode(String mobile);
    }

    interface View extends BaseView {

        void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> baseObjectBean);

        void onSuccess(BaseObjectBean baseObjectBean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);

    }

    interface Presenter {
        /**
         * Uses the same mobile, code, sign order as the Model method, and these are also all
         * Strings.
         */
        void bindMobile(String mobile, String code, String sign);

        void sendBindSmsCode(String mobile);
    }
}
