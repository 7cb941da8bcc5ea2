/*
 * Loads the user's credit cards and deletes a bank card, reporting to the attached
 * CreditCardContract.View. Each call checks attachment and shows loading, then runs the request
 * from the CreditCardModel made in the constructor through RxScheduler.Flo_io_main() and the
 * view's bindAutoDispose(). On either outcome it calls the view's handler before hideLoading.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CreditCardBean;
import com.dalrelor.network.contract.CreditCardContract;
import com.dalrelor.network.model.CreditCardModel;

import io.reactivex.functions.Consumer;

public class CreditCardPresenter extends BasePresenter<CreditCardContract.View> implements CreditCardContract.Presenter {
    private CreditCardContract.Model model;

    public CreditCardPresenter(Context context) {
        model = new CreditCardModel(context);
    }

    @Override
    public void myCreditCardList() {
        // Returns quietly when no view is attached, so nothing is requested and loading is never
        // shown.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.myCreditCardList().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseArrayBean<CreditCardBean>>() {
                    @Override
                    public void accept(BaseArrayBean<CreditCardBean> bean) throws Exception {
                        // The list arrives as a BaseArrayBean, unlike the BaseObjectBean results
                        // of the other presenter calls here.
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
    public void delBankCard(String id, String type) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // id and type reach the model unchanged; a result goes to onDelSuccess, a failure to the
        // shared onError.
        model.delBankCard(id, type).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onDelSuccess(bean);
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
