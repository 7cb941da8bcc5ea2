/*
 * Signs a user in with mobile and password and loads the account index, both through LoginModel.
 * Each method returns early when no view is attached and shows loading. It hides loading after the
 * view callback on success, or after onError on failure. Login's reply arrives as a bare
 * LoginBean, while accountIndex's is wrapped in BaseObjectBean<AccountIndexBean>.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.AccountIndexBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.LoginBean;
import com.dalrelor.network.contract.LoginContract;
import com.dalrelor.network.model.LoginModel;

import io.reactivex.functions.Consumer;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Created in the constructor from the passed Context and never replaced.
     */
    private LoginContract.Model model;

    public LoginPresenter(Context context) {
        this.model = new LoginModel(context);
    }

    /**
     * mobile and password go to the model unchanged; no trimming or emptiness check happens here.
     */
    @Override
    public void Login(String mobile, String password) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.Login(mobile, password)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        mView.onSuccess(loginBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * The reply goes to onLoginSuccess, not onSuccess, so the view tells it apart from the Login
     * reply by callback. The presenter does not chain this call after Login; the caller decides
     * when to invoke it.
     */
    @Override
    public void accountIndex() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.accountIndex()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<AccountIndexBean>>() {
                    @Override
                    public void accept(BaseObjectBean<AccountIndexBean> accountIndexBeanBaseObjectBean) throws Exception {
                        mView.onLoginSuccess(accountIndexBeanBaseObjectBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();

                    }
                });
    }

}
