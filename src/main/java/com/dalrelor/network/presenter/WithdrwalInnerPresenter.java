/*
 * Fetches a WithdrawalInnerBean result for the view. getWithdrawalInner(id, type) returns early
 * without an attached view. Otherwise it shows loading and requests the data from the model
 * through RxScheduler.Flo_io_main() and bindAutoDispose. It hands the wrapped bean to onSuccess or
 * the Throwable to onError, calling hideLoading after either.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInnerBean;
import com.dalrelor.network.contract.WithdrawalInnerContract;
import com.dalrelor.network.model.WithdrawalInnerModel;

import io.reactivex.functions.Consumer;

public class WithdrwalInnerPresenter extends BasePresenter<WithdrawalInnerContract.View> implements WithdrawalInnerContract.Presenter {
    /**
     * Created once in the constructor from the passed Context and used for every request.
     */
    private WithdrawalInnerContract.Model model;

    public WithdrwalInnerPresenter(Context context) {
        model = new WithdrawalInnerModel(context);
    }

    /**
     * id and type are strings passed straight to the model. Nothing here parses them, so the
     * caller tracks paging.
     */
    @Override
    public void getWithdrawalInner(String id, String type) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getWithdrawalInner(id, type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<WithdrawalInnerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<WithdrawalInnerBean> bean) throws Exception {
                        mView.onSuccess(bean);
                        // hideLoading runs after onSuccess, so the view still shows loading while
                        // it handles the result. A throw from onSuccess reaches the error
                        // consumer, which then hides it.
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
