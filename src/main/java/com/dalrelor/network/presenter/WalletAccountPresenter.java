/*
 * Loads wallet data for the view through two independent requests: walletGetAccount() for the
 * account summary, and getInfo(type) for an information object chosen by type. Both follow the
 * same path of attach check, showLoading, model call, RxScheduler composition and bindAutoDispose
 * binding, ending in a view callback and hideLoading. Results arrive on onSuccess and
 * onInfoSuccess respectively. Failures of both share onError and carry only the Throwable.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.InfoBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.contract.WalletAccountContract;
import com.dalrelor.network.model.WalletAccountModel;

import io.reactivex.functions.Consumer;

public class WalletAccountPresenter extends BasePresenter<WalletAccountContract.View> implements WalletAccountContract.Presenter {
    /**
     * The single model built from the constructor's Context, used by both requests.
     */
    private WalletAccountContract.Model model;

    public WalletAccountPresenter(Context context) {
        model = new WalletAccountModel(context);
    }

    @Override
    public void walletGetAccount() {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Takes no arguments, and nothing here caches the previous result, so each call fetches
        // again.
        model.walletGetAccount()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<MyWalletBean>>() {
                    @Override
                    public void accept(BaseObjectBean<MyWalletBean> bean) throws Exception {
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

    /**
     * type is forwarded unchanged, with no null or empty check here.
     */
    @Override
    public void getInfo(String type) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getInfo(type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<InfoBean>>() {
                    @Override
                    public void accept(BaseObjectBean<InfoBean> bean) throws Exception {
                        // onInfoSuccess keeps this result apart from the wallet summary delivered
                        // to onSuccess.
                        mView.onInfoSuccess(bean);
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
