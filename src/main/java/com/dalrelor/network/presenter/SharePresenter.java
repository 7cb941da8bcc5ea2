/*
 * Fetches a share URL object for the view through a single request. After the attach check it
 * shows loading and asks the model for the URL object, binding the stream with the view's
 * bindAutoDispose converter. It then delivers either onShareSuccess or onError, hiding the loading
 * state after each.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareUrlBean;
import com.dalrelor.network.contract.ShareContract;
import com.dalrelor.network.model.ShareModel;

import io.reactivex.functions.Consumer;

public class SharePresenter extends BasePresenter<ShareContract.View> implements ShareContract.Presenter {
    private ShareContract.Model model;

    public SharePresenter(Context context) {
        model = new ShareModel(context);
    }

    @Override
    public void shareurl() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.shareurl()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<ShareUrlBean>>() {
                    @Override
                    public void accept(BaseObjectBean<ShareUrlBean> bean) throws Exception {
                        // The view receives the wrapped BaseObjectBean, not the ShareUrlBean
                        // inside it. A throw from onShareSuccess reaches the error consumer, which
                        // still calls hideLoading.
                        mView.onShareSuccess(bean);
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
