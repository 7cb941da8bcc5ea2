/*
 * Drives a password reset through FindPwdModel in two separate requests: one sends a code to a
 * phone number, and the other submits the reset. The presenter keeps no state between the two
 * calls, so every value forgetReset needs must arrive as an argument. Both methods skip all work
 * when no view is attached. Both end every reply, success or error, with hideLoading.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.FindPwdContract;
import com.dalrelor.network.model.FindPwdModel;

import io.reactivex.functions.Consumer;

public class FindPresenter extends BasePresenter<FindPwdContract.View> implements FindPwdContract.Presenter {

    /**
     * Created in the constructor from the given Context; both requests go through this one model.
     */
    private FindPwdContract.Model model;

    public FindPresenter(Context context) {
        model = new FindPwdModel(context);
    }

    /**
     * Returns without a request or any view callback when no view is attached. Otherwise the
     * result reaches onSuccess and a failure reaches onError.
     */
    @Override
    public void forgetReset(String phone, String password, String code, String sign) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // All four values go to the model unchanged. Nothing here checks them.
        model.forgetReset(phone, password, code, sign)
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
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

 /**
  * The reply, typed BaseObjectBean<PhoneCodeBean>, goes to onGetCodeSuccess rather than onSuccess,
  * so the view can tell it apart from the reset reply. Failures share onError with forgetReset.
  */
 @Override
    public void forgetSendSmsCode(String phone) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.forgetSendSmsCode(phone)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PhoneCodeBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PhoneCodeBean> phoneCodeBeanBaseObjectBean) throws Exception {
                        mView.onGetCodeSuccess(phoneCodeBeanBaseObjectBean);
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
