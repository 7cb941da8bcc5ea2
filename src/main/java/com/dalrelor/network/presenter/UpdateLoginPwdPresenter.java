/*
 * Handles the two requests of a password change: sending an SMS code, and submitting the new
 * password with that code. Both follow one path: attach check, showLoading, model call,
 * RxScheduler composition and bindAutoDispose binding, then a view callback followed by
 * hideLoading. The presenter keeps no state between the two. A code the user enters therefore
 * reaches updatePassword only through its caller.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.UpdateLoginPwdContract;
import com.dalrelor.network.model.UpdateLoginPwdModel;

import io.reactivex.functions.Consumer;

public class UpdateLoginPwdPresenter extends BasePresenter<UpdateLoginPwdContract.View> implements UpdateLoginPwdContract.Presenter {
    private UpdateLoginPwdContract.Model model;

    public UpdateLoginPwdPresenter(Context context) {
        model = new UpdateLoginPwdModel(context);
    }

    /**
     * password, code and sign are forwarded unchanged. This presenter does not
     * check the SMS code, or test for empty input.
     */
    @Override
    public void updatePassword(String password, String code, String sign) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.updatePassword(password, code, sign)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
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

    @Override
    public void sendPwdSmsCode() {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The model call takes no phone number, so which number receives the code is decided
        // outside this presenter.
        model.sendPwdSmsCode()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PhoneCodeBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PhoneCodeBean> bean) throws Exception {
                        // The code response goes to onGetCodeSuccess, kept apart from onSuccess,
                        // which reports the password change.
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
