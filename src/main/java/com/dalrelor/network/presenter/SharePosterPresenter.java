/*
 * Loads share data for a poster screen. share() fetches a list of share entries, and
 * getQrCodeUrl(id) fetches a single QR code URL object. Both run the same sequence: attach check,
 * showLoading, model request, RxScheduler composition and bindAutoDispose binding. They then
 * report to the view and clear the loading state. The two results arrive on different view
 * callbacks, onSuccess and onShareSuccess, so the view can tell them apart.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;
import com.dalrelor.network.contract.SharePosterContract;
import com.dalrelor.network.model.SharePosterModel;

import io.reactivex.functions.Consumer;

public class SharePosterPresenter extends BasePresenter<SharePosterContract.View> implements SharePosterContract.Presenter {
    /**
     * Built once from the constructor's Context and shared by both requests.
     */
    private SharePosterContract.Model model;

    public SharePosterPresenter(Context context) {
        model = new SharePosterModel(context);
    }

    @Override
    public void share() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.share()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseArrayBean<ShareBean>>() {
                    @Override
                    public void accept(BaseArrayBean<ShareBean> bean) throws Exception {
                        // The whole BaseArrayBean is passed on, so unwrapping the list is left to
                        // the view.
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // hideLoading follows onError on this path too, so a failed request also
                        // clears the loading state shown above.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getQrCodeUrl(String id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // id is forwarded unchanged; nothing here checks it for null or empty.
        model.getQrCodeUrl(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<ShareCodeUrlBean>>() {
                    @Override
                    public void accept(BaseObjectBean<ShareCodeUrlBean> bean) throws Exception {
                        mView.onShareSuccess(bean);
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
