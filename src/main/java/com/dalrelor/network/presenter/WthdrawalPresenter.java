/*
 * Fetches withdrawal details for a type and files a withdrawal request, reporting to the attached
 * WthdrawalContract.View. Each method returns at once if no view is attached. Otherwise it shows
 * loading and calls the WthdrawalModel created in the constructor, composed with
 * RxScheduler.Flo_io_main() and bound with the view's bindAutoDispose(). It then hands the bean or
 * the error to the view before hideLoading.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.ApplyWithdrawalBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInfoBean;
import com.dalrelor.network.contract.WthdrawalContract;
import com.dalrelor.network.model.WthdrawalModel;

import io.reactivex.functions.Consumer;

public class WthdrawalPresenter extends BasePresenter<WthdrawalContract.View> implements WthdrawalContract.Presenter {
    private WthdrawalContract.Model model;

    public WthdrawalPresenter(Context context) {
        model = new WthdrawalModel(context);
    }

    @Override
    public void showWithdrawalInfo(String type) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.showWithdrawalInfo(type).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<WithdrawalInfoBean>>() {
                    @Override
                    public void accept(BaseObjectBean<WithdrawalInfoBean> bean) throws Exception {
                        // WithdrawalInfoBean results go to onSuccess, while applyWithdrawal's
                        // ApplyWithdrawalBean results go to onApplySuccess.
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
    public void applyWithdrawal(String type, String amount) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // amount is a String and is passed to the model with no check made here.
        model.applyWithdrawal(type, amount).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<ApplyWithdrawalBean>>() {
                    @Override
                    public void accept(BaseObjectBean<ApplyWithdrawalBean> bean) throws Exception {
                        mView.onApplySuccess(bean);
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
