/*
 * Loads the deposit card list through a SavingDeCardModel and hands it to the attached
 * SavingDeCardContract.View, with showLoading before the request and hideLoading after it.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SavingDeCardBean;
import com.dalrelor.network.contract.SavingDeCardContract;
import com.dalrelor.network.model.SavingDeCardModel;

import io.reactivex.functions.Consumer;

public class SavingDeCardPresenter extends BasePresenter<SavingDeCardContract.View> implements SavingDeCardContract.Presenter {

    /**
     * One model instance, created in the constructor.
     */
    private SavingDeCardContract.Model model;

    public SavingDeCardPresenter(Context context) {
        model = new SavingDeCardModel(context);
    }

    /**
     * Takes no arguments, so nothing from the caller selects which list is fetched. Returns
     * silently if no view is attached; otherwise the BaseObjectBean<SavingDeCardBean> goes to
     * onSuccess or the error to onError, each followed by hideLoading.
     */
    @Override
    public void myDepositCardList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.myDepositCardList().compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<SavingDeCardBean>>() {
                    @Override
                    public void accept(BaseObjectBean<SavingDeCardBean> bean) throws Exception {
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
