/*
 * Runs the CheckUpdate request through MainHomeModel and hands the reply to the view. CheckUpdate
 * skips all work without an attached view. Otherwise it shows loading, subscribes via
 * RxScheduler.Flo_io_main() and bindAutoDispose, and hides loading on both outcomes.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.CheckUpdateBean;
import com.dalrelor.network.contract.MainHomeContract;
import com.dalrelor.network.model.MainHomeModel;

import io.reactivex.functions.Consumer;

public class MainHomePresenter extends BasePresenter<MainHomeContract.View> implements MainHomeContract.Presenter {
    private MainHomeContract.Model model;

    public MainHomePresenter(Context context) {
        this.model = new MainHomeModel(context);
    }
    @Override
    public void CheckUpdate(String type) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // type reaches the model as given. The reply is a bare CheckUpdateBean, not wrapped in
        // BaseObjectBean like most replies in these presenters, and it goes to
        // onCheckUpdateSuccess.
        model.CheckUpdate(type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CheckUpdateBean>() {
                    @Override
                    public void accept(CheckUpdateBean checkUpdateBean) throws Exception {
                        mView.onCheckUpdateSuccess(checkUpdateBean);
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
