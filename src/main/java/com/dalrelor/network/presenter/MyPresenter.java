/*
 * Loads data through MyModel with three argument-free requests: simple user info, a customer
 * service telephone, and authentication status. Each method returns early without an attached
 * view, shows loading, and subscribes through RxScheduler.Flo_io_main() and the view's
 * bindAutoDispose converter. It then hides loading after the view callback or after onError. Each
 * success has its own callback, while all failures share onError. The methods keep no state, so
 * the view may call them in any order.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.bean.TelBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.MyContract;
import com.dalrelor.network.model.MyModel;

import io.reactivex.functions.Consumer;

public class MyPresenter extends BasePresenter<MyContract.View> implements MyContract.Presenter {
    /**
     * Created in the constructor; all three requests go through this one model.
     */
    private MyContract.Model model;

    public MyPresenter(Context context) {
        model = new MyModel(context);
    }
    /**
     * Only this request uses plain onSuccess, so in this view onSuccess always means user info.
     */
    @Override
    public void getSimpleInfo() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getSimpleInfo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<UserInfoBean>>() {
                    @Override
                    public void accept(BaseObjectBean<UserInfoBean> userInfoBeanBaseObjectBean) throws Exception {
                        mView.onSuccess(userInfoBeanBaseObjectBean);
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
     * If onServiceTelSuccess throws, RxJava's lambda subscriber hands that exception to the error
     * consumer, so onError and hideLoading still run.
     */
    @Override
    public void getCustomerServiceTel() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getCustomerServiceTel()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<TelBean>>() {
                    @Override
                    public void accept(BaseObjectBean<TelBean> telBeanBaseObjectBean) throws Exception {
                        mView.onServiceTelSuccess(telBeanBaseObjectBean);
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
     * Same request shape as HomePresenter.IsAuth, but it goes through MyModel and this view's
     * onIsAuthSuccess.
     */
    @Override
    public void IsAuth() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.IsAuth()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<IsAuthBean>>() {
                    @Override
                    public void accept(BaseObjectBean<IsAuthBean> isAuthBeanBaseObjectBean) throws Exception {
                        mView.onIsAuthSuccess(isAuthBeanBaseObjectBean);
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
