/*
 * Sends one feedback submission through FeedBackModel and reports the outcome to the attached
 * view. feedBackAdd returns early when no view is attached. Otherwise it shows loading, subscribes
 * to the model's stream through RxScheduler.Flo_io_main() and the view's bindAutoDispose
 * converter, and ends both the success and error paths with hideLoading.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.FeedBackContract;
import com.dalrelor.network.model.FeedBackModel;

import io.reactivex.functions.Consumer;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {
    /**
     * Built once in the constructor from the given Context; the presenter keeps no Context of its
     * own.
     */
    private  FeedBackContract.Model model;

    public FeedBackPresenter(Context context) {
        model = new FeedBackModel(context);
    }

    @Override
    public void feedBackAdd(String type, String content, String imgs) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.feedBackAdd(type, content, imgs)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        // The view gets the reply before hideLoading, so it handles the data while
                        // loading is still shown.
                        mView.onFeeduccess(bean);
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
