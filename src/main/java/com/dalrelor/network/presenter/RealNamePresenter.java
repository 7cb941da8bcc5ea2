/*
 * Drives a RealNameContract.View through four requests on one RealNameModel: CardAuth,
 * FaceGetToken, AuthStep1 and checkIds. Each method returns at once when no view is attached.
 * Otherwise it shows loading, runs the model stream through RxScheduler.Flo_io_main and the view's
 * bindAutoDispose converter, and calls either a request-specific success method or the shared
 * onError, then hideLoading. Nothing here links the requests to each other, so any order between
 * them is left to the caller.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BizTokenBean;
import com.dalrelor.network.bean.RealNameBean;
import com.dalrelor.network.contract.RealNameContract;
import com.dalrelor.network.model.RealNameModel;

import io.reactivex.functions.Consumer;

public class RealNamePresenter extends BasePresenter<RealNameContract.View> implements RealNameContract.Presenter {

    /**
     * Set in the constructor and shared by all four requests.
     */
    private RealNameContract.Model model;

    public RealNamePresenter(Context context) {
        model = new RealNameModel(context);
    }

    /**
     * The result is a bare RealNameBean rather than a BaseObjectBean and goes to onSuccess.
     * api_key, api_secret and image_url are passed in that order.
     */
    @Override
    public void CardAuth(String api_key, String api_secret, String image_url) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.CardAuth(api_key, api_secret, image_url).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<RealNameBean>() {
                    @Override
                    public void accept(RealNameBean bean) throws Exception {
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    // hideLoading runs after onError, so the indicator stays visible while the
                    // view handles the failure.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void FaceGetToken(String realname, String idcard) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // realname and idcard are forwarded unchanged. The token comes back inside a
        // BaseObjectBean<BizTokenBean>.
        model.FaceGetToken(realname, idcard).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<BizTokenBean>>() {
                    @Override
                    public void accept(BaseObjectBean<BizTokenBean> bean) throws Exception {
                        mView.onFaceGetTokenSuccess(bean);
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
    public void AuthStep1(String realname, String idcard, String front, String back) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        // These are four positional strings. Swapping realname, idcard, front or back still
        // compiles, so keep the order in step with the model.
        model.AuthStep1(realname, idcard, front, back).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    // The raw BaseObjectBean goes to onNextSuccess; this presenter does not
                    // inspect its content.
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onNextSuccess(bean);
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
     * Forwards code and type unchanged, and the answer arrives as a raw BaseObjectBean at
     * onCheckIdsSuccess. Like every method here, it sends errors to the shared onError, so the
     * callback alone does not tell the view which request failed.
     */
    @Override
    public void checkIds(String code, String type) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        model.checkIds(code, type).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onCheckIdsSuccess(bean);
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
