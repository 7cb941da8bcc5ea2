/*
 * Loads a paged groupon list and checks authentication status, both through HomeModel. Each method
 * returns early without a view, shows loading, subscribes to its model stream, and routes the
 * reply to its own view callback: onSuccess for the list, onIsAuthSuccess for the check. The two
 * share one loading indicator. If both run at once, the first reply to arrive calls hideLoading
 * while the other is still pending.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.HomeListBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.contract.HomeContract;
import com.dalrelor.network.model.HomeModel;

import io.reactivex.functions.Consumer;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    private HomeContract.Model model;

    public HomePresenter(Context context) {
        model = new HomeModel(context);
    }
    /**
     * page stays a string from view to model. grouponList("2") asks for page "2" with no number
     * parsing, and no bound is checked here.
     */
    @Override
    public void grouponList(String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.grouponList(page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<HomeListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<HomeListBean> homeListBeanBaseObjectBean) throws Exception {
                        mView.onSuccess(homeListBeanBaseObjectBean);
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
     * Sends no arguments of its own, so the request depends only on what HomeModel supplies.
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
