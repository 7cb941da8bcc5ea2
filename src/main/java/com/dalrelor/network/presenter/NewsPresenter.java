/*
 * Turns three view requests (the unread count, a notice list page and a bindWebRead call for an
 * id) into calls on a NewsModel and hands each result back to the attached NewsContract.View.
 * Every method runs the same steps: return at once if no view is attached, show loading, pass the
 * model stream through RxScheduler.Flo_io_main and the view's bindAutoDispose converter, then call
 * the matching view method on a value or an error, followed by hideLoading. The model is built
 * once in the constructor and shared by all requests.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.NewsBean;
import com.dalrelor.network.bean.NewsCountBean;
import com.dalrelor.network.contract.NewsContract;
import com.dalrelor.network.model.NewsModel;

import io.reactivex.functions.Consumer;

public class NewsPresenter extends BasePresenter<NewsContract.View> implements NewsContract.Presenter {

    /**
     * Set in the constructor and never reassigned, so every request goes through the same
     * NewsModel instance.
     */
    private NewsContract.Model model;

    public NewsPresenter(Context context) {
        model = new NewsModel(context);
    }

    /**
     * Requests the unread count. A detached view gets no callback at all, not even onError,
     * because the method returns before showLoading.
     */
    @Override
    public void unReadData() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.unReadData().compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<NewsCountBean>>() {
                    @Override
                    public void accept(BaseObjectBean<NewsCountBean> bean) throws Exception {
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
    public void noticeList(String cate, String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // cate and page are forwarded as strings, with no parsing or range check.
        model.noticeList(cate, page).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<NewsBean>>() {
                    @Override
                    public void accept(BaseObjectBean<NewsBean> bean) throws Exception {
                        // The list result goes to onNoticeListSuccess rather than onSuccess, which
                        // this class uses for the unread count.
                        mView.onNoticeListSuccess(bean);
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
     * Sends id to the model's bindWebRead request. The reply is a raw BaseObjectBean with no
     * payload type, passed to onBindWebReadSuccess.
     */
    @Override
    public void bindWebRead(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.bindWebRead(id).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onBindWebReadSuccess(bean);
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
