/*
 * Serves money transfers between users with three independent requests through
 * MoneyToFriendsModel: look up a user name by mobile, send a credit transfer, and read the wallet
 * account. Every method returns early without an attached view and shows loading. It then
 * subscribes through RxScheduler.Flo_io_main() and the view's bindAutoDispose converter, and ends
 * both outcomes with hideLoading. Each reply has its own view callback, but all failures share
 * onError, so onError alone does not say which request failed. No result is kept here; the view
 * must carry anything it needs into its next call.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.bean.TransSuccessBean;
import com.dalrelor.network.bean.UserNameBean;
import com.dalrelor.network.contract.MoneyToFriendsContract;
import com.dalrelor.network.model.MoneyToFriendsModel;

import io.reactivex.functions.Consumer;

public class MoneyToFriendsPresenter extends BasePresenter<MoneyToFriendsContract.View> implements MoneyToFriendsContract.Presenter {

    /**
     * Created once from the constructor's Context; all three methods share it.
     */
    private MoneyToFriendsContract.Model model;

    public MoneyToFriendsPresenter(Context context) {
        model = new MoneyToFriendsModel(context);
    }

    /**
     * The reply goes to onSuccess. A lookup does not start a transfer by itself; the view must
     * call userTransferCredit separately.
     */
    @Override
    public void getUserName(String mobile) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // mobile goes to the model as given. An empty value is not rejected here.
        model.getUserName(mobile)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<UserNameBean>>() {
                    @Override
                    public void accept(BaseObjectBean<UserNameBean> userNameBeanBaseObjectBean) throws Exception {
                       mView.onSuccess(userNameBeanBaseObjectBean);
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
     * On failure the view sees onError and then hideLoading. The presenter does not retry, so a
     * retry must come from the view calling this method again.
     */
    @Override
    public void userTransferCredit(String phone, String amount, String remark) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // phone, amount and remark are passed as strings with no parsing or validation here.
        // Every call sends its own request, and nothing in this presenter blocks a second transfer
        // while one is still in flight.
        model.userTransferCredit(phone, amount, remark)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<TransSuccessBean>>() {
                    @Override
                    public void accept(BaseObjectBean<TransSuccessBean> transSuccessBeanBaseObjectBean) throws Exception {
                        mView.onTransferSuccess(transSuccessBeanBaseObjectBean);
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
     * Takes no arguments. Nothing in this presenter calls it after a transfer, so refreshing the
     * account afterwards is up to the view.
     */
    @Override
    public void walletGetAccount() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.walletGetAccount()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<MyWalletBean>>() {
                    @Override
                    public void accept(BaseObjectBean<MyWalletBean> myWalletBeanBaseObjectBean) throws Exception {
                        mView.onAccountSuccess(myWalletBeanBaseObjectBean);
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
