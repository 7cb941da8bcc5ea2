/*
 * Fetches one item by id through NewsDetailModel and passes the BaseObjectBean<ShareCodeUrlBean>
 * reply to the view's onSuccess. noticeInner does nothing without an attached view. Otherwise it
 * shows loading, subscribes through RxScheduler.Flo_io_main() and bindAutoDispose, and hides
 * loading after either the view callback or onError.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;
import com.dalrelor.network.contract.NewsDetailContract;
import com.dalrelor.network.model.NewsDetailModel;

import io.reactivex.functions.Consumer;

public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.View> implements NewsDetailContract.Presenter {
    /**
     * Built once from the constructor's Context.
     */
    private NewsDetailContract.Model model;

    public NewsDetailPresenter(Context context) {
        model = new NewsDetailModel(context);
    }
    /**
     * id is sent as given, and an empty id is not rejected here. The reply type is the same
     * whichever id is requested.
     */
    @Override
    public void noticeInner(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.noticeInner(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<ShareCodeUrlBean>>() {
                    @Override
                    public void accept(BaseObjectBean<ShareCodeUrlBean> shareCodeUrlBeanBaseObjectBean) throws Exception {
                        mView.onSuccess(shareCodeUrlBeanBaseObjectBean);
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
