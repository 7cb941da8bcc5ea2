/*
 * Requests an upgrade payment through H5Model and hands the BaseObjectBean<PayBean> reply to the
 * view. upgrade passes amount, after_lv, paytype and token to the model as given. It subscribes
 * through RxScheduler.Flo_io_main() and the view's bindAutoDispose converter, and hides loading on
 * both outcomes.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.contract.H5Contract;
import com.dalrelor.network.model.H5Model;
import com.tencent.mm.opensdk.utils.Log;

import io.reactivex.functions.Consumer;

public class H5Presenter extends BasePresenter<H5Contract.View> implements H5Contract.Presenter {

    private H5Contract.Model model;

    public H5Presenter(Context context) {
        model = new H5Model(context);
    }

    /**
     * No argument is parsed or checked here, so an empty amount reaches the model as an empty
     * string.
     */
    @Override
    public void upgrade(String amount, String after_lv, String paytype, String token) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Logged after showLoading and before the request, and only when a view is attached. The
        // message carries none of the payment arguments.
        Log.i("H5---Pay","============H5Presenter");
        model.upgrade(amount, after_lv,paytype,token)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PayBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PayBean> payBeanBaseObjectBean) throws Exception {
                        mView.onSuccess(payBeanBaseObjectBean);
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
