/*
 * Requests an IsAuthBean result for the splash view. IsAuth() returns at once unless a view is
 * attached. Otherwise it shows loading and subscribes to the model's stream through
 * RxScheduler.Flo_io_main() and bindAutoDispose. It passes the wrapped result to onSuccess or the
 * failure to onError, calling hideLoading after either.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.contract.SplashContract;
import com.dalrelor.network.model.SplashModel;

import io.reactivex.functions.Consumer;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {
    private SplashContract.Model model;

    public SplashPresenter(Context context) {
        model = new SplashModel(context);
    }

    @Override
    public void IsAuth() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.IsAuth()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<IsAuthBean>>() {
                    @Override
                    public void accept(BaseObjectBean<IsAuthBean> bean) throws Exception {
                        // The view decides what to do with the result. This presenter reads no
                        // field of the bean and makes no choice of its own.
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
