/*
 * Declares the view, presenter and model roles for logging in with a user name and password and
 * for fetching account index data. Login emits a bare LoginBean, which matches onSuccess.
 * accountIndex emits a BaseObjectBean<AccountIndexBean>, which matches onLoginSuccess. Both Model
 * methods mirror the Presenter's as RxJava Flowables.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.AccountIndexBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.LoginBean;

import io.reactivex.Flowable;

public interface LoginContract {
    interface View extends BaseView {
        void onSuccess(LoginBean  data);
        void onLoginSuccess(BaseObjectBean<AccountIndexBean> data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        void Login(String userName, String password);

        void accountIndex();
    }
    interface Model {
        Flowable<LoginBean > Login(String userName,String password);

        Flowable<BaseObjectBean<AccountIndexBean> > accountIndex();
    }
}
