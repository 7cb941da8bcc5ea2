/*
 * Connects an OpenGroupContract.View to an OpenGroupModel for six requests: two group-list
 * requests, grouponInner, box goods, unpacking and coupon activation. Each method checks that a
 * view is attached, shows loading, and passes the model stream through RxScheduler.Flo_io_main and
 * the view's bindAutoDispose converter. It then delivers the value or the error to the view and
 * hides loading. Some requests return the same type: getGroupList and getSecondGroupList make the
 * same model call, and getBoxGoods and unpacking both yield BoxGoodsBean. What keeps their results
 * apart is only which view callback receives them.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BoxGoodsBean;
import com.dalrelor.network.bean.GroupListBean;
import com.dalrelor.network.bean.GrouponInnerBean;
import com.dalrelor.network.contract.OpenGroupContract;
import com.dalrelor.network.model.OpenGroupModel;

import io.reactivex.functions.Consumer;

public class OpenGroupPresenter extends BasePresenter<OpenGroupContract.View> implements OpenGroupContract.Presenter {

    /**
     * One model instance, built in the constructor, that all six methods call through.
     */
    private OpenGroupContract.Model model;

    public OpenGroupPresenter(Context context) {
        model = new OpenGroupModel(context);
    }

    /**
     * The result for term_id goes to onSuccess. getSecondGroupList sends the same request but
     * routes the answer to onSecondSuccess, so a screen can load two lists for two term_id values
     * without mixing up the results.
     */
    @Override
    public void getGroupList(String term_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getGroupList(term_id).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<GroupListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<GroupListBean> bean) throws Exception {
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
    public void grouponInner(String id, String group_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // id and group_id are positional strings passed in this order. Swapping them still compiles,
        // so keep the order in step with the model.
        model.grouponInner(id, group_id).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<GrouponInnerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<GrouponInnerBean> bean) throws Exception {
                        // grouponInner results go to onInnerSuccess, separate from the list
                        // callbacks.
                        mView.onInnerSuccess(bean);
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
     * Fetches a BoxGoodsBean for id and hands it to onBoxGoodSuccess. unpacking returns the same
     * type but sends it to onUnpackingSuccess.
     */
    @Override
    public void getBoxGoods(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getBoxGoods(id).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<BoxGoodsBean>>() {
                    @Override
                    public void accept(BaseObjectBean<BoxGoodsBean> bean) throws Exception {
                        mView.onBoxGoodSuccess(bean);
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
     * Same shape as getBoxGoods but calls model.unpacking. Each call is a new request, even for an
     * id already fetched, because nothing here caches repeat calls or drops duplicates.
     */
    @Override
    public void unpacking(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.unpacking(id).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<BoxGoodsBean>>() {
                    @Override
                    public void accept(BaseObjectBean<BoxGoodsBean> bean) throws Exception {
                        mView.onUnpackingSuccess(bean);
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
     * Reuses model.getGroupList with the given term_id; only the success callback differs from
     * getGroupList. If both run at once, each has its own subscription, and whichever finishes
     * first calls hideLoading while the other may still be pending.
     */
    @Override
    public void getSecondGroupList(String term_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getGroupList(term_id).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<GroupListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<GroupListBean> bean) throws Exception {
                        mView.onSecondSuccess(bean);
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
     * Sends id to model.activateCoupon. The reply is a raw BaseObjectBean passed to
     * onActivateCouponSuccess without inspection, so any status carried inside it is left to the
     * view.
     */
    @Override
    public void activateCoupon(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.activateCoupon(id).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onActivateCouponSuccess(bean);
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
