/*
 * Sends registration and SMS-code requests from a RigsterContract.View to a RigsterModel. Both
 * methods return without any callback when no view is attached. Otherwise they show loading, run
 * the model stream through RxScheduler.Flo_io_main and the view's bindAutoDispose converter,
 * report the value or the error, and hide loading. Nothing here requires signupSendSmsCode to run
 * before signupRegister.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.RigsterContract;
import com.dalrelor.network.model.RigsterModel;

import io.reactivex.functions.Consumer;

public class RigsterPresenter extends BasePresenter<RigsterContract.View> implements RigsterContract.Presenter {

    /**
     * Built once from the Context and used by both methods.
     */
    private RigsterContract.Model model;

    public RigsterPresenter(Context context) {
        model = new RigsterModel(context);
    }

    /**
     * Registration results go to onSuccess as a raw BaseObjectBean.
     */
    @Override
    public void signupRegister(String referee, String mobile, String password, String code, String sign) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // All five values are forwarded as given. This presenter does not
        // check them for empty values.
        model.signupRegister(referee, mobile, password, code, sign).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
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
     * Requests a code for phone, and the typed PhoneCodeBean reply goes to onGetCodeSuccess. Each
     * call starts a new request, and this presenter puts no limit on how often a code can be
     * requested.
     */
    @Override
    public void signupSendSmsCode(String phone) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.signupSendSmsCode(phone).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PhoneCodeBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PhoneCodeBean> bean) throws Exception {
                        mView.onGetCodeSuccess(bean);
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
