/*
 * Drives the settings screen's three remote calls: loading the account summary, checking for an
 * update of a given type, and changing the avatar. Each public method returns at once unless the
 * attach check passes. It then shows loading, asks the model for a stream, composes it with
 * RxScheduler.Flo_io_main(), binds it through the view's bindAutoDispose converter, and hands the
 * result or the Throwable to the view. The model is the only state the methods share, and a call
 * does nothing until a view is attached.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.AccountIndexBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CheckUpdateBean;
import com.dalrelor.network.contract.SetContract;
import com.dalrelor.network.model.SetModel;

import io.reactivex.functions.Consumer;

public class SetPresenter extends BasePresenter<SetContract.View> implements SetContract.Presenter {
    /**
     * Created once in the constructor from the passed Context. The presenter keeps no reference to
     * the Context itself.
     */
    private SetContract.Model model;

    public SetPresenter(Context context) {
        model = new SetModel(context);
    }

    @Override
    public void accountIndex() {
        // Returning here, before showLoading, means a call made without an attached view neither
        // starts a request nor leaves a loading state to clear.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.accountIndex()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<AccountIndexBean>>() {
                    @Override
                    public void accept(BaseObjectBean<AccountIndexBean> bean) throws Exception {
                        // The result goes to the view first, then hideLoading. If onSuccess
                        // throws, RxJava cancels the stream and routes the exception to the error
                        // consumer below, which still hides the loading state.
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

    @Override
    public void CheckUpdate(String type) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // type is forwarded unchanged, and the CheckUpdateBean arrives unwrapped, unlike the
        // BaseObjectBean results of the other two requests.
        model.CheckUpdate(type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CheckUpdateBean>() {
                    @Override
                    public void accept(CheckUpdateBean bean) throws Exception {
                        mView.onCheckUpdateSuccess(bean);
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

    @Override
    public void avatar(String avatar) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.avatar(avatar)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onAvatarSuccess(bean);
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
