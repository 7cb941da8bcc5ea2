/*
 * Runs the two steps of binding a new mobile number: sendBindSmsCode(mobile) requests a code for
 * that number, and bindMobile(mobile, code, sign) submits it. Each step checks for an attached
 * view, shows loading and subscribes to the model's stream through RxScheduler.Flo_io_main() and
 * bindAutoDispose. It ends with a view callback and hideLoading. The presenter stores neither the
 * number nor the code, so the view passes both again on the second step.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.UpdateTelContract;
import com.dalrelor.network.model.UpdateTelModel;

import io.reactivex.functions.Consumer;

public class UpdateTelPresenter extends BasePresenter<UpdateTelContract.View> implements UpdateTelContract.Presenter {
    private UpdateTelContract.Model model;

    public UpdateTelPresenter(Context context) {
        model = new UpdateTelModel(context);
    }

    /**
     * mobile, code and sign go to the model as given. Nothing here checks them, or checks
     * that code came from sendBindSmsCode.
     */
    @Override
    public void bindMobile(String mobile, String code, String sign) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.bindMobile(mobile, code, sign).compose(RxScheduler.Flo_io_main())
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
    public void sendBindSmsCode(String mobile) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // mobile is forwarded without any check here. Results use onGetCodeSuccess, separate from
        // bindMobile's onSuccess, so the view can tell which step finished.
        model.sendBindSmsCode(mobile).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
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
