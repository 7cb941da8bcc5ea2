/*
 * Fetches a page of the member's groupon list by type through MyGroupModel and passes the
 * BaseObjectBean<MemberGrouponBean> reply to the view's onSuccess. memberGrouponList returns early
 * when no view is attached. Otherwise it shows loading before the request.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MemberGrouponBean;
import com.dalrelor.network.contract.MyGroupContract;
import com.dalrelor.network.model.MyGroupModel;

import io.reactivex.functions.Consumer;

public class MyGroupPresenter extends BasePresenter<MyGroupContract.View> implements MyGroupContract.Presenter {

    /**
     * Set once in the constructor from the given Context.
     */
    private MyGroupContract.Model model;

    public MyGroupPresenter(Context context) {
        model = new MyGroupModel(context);
    }
    /**
     * Each call is a separate request. Calling it for page "1" and then "2" sends two requests,
     * and the view gets two onSuccess calls in whatever order the replies arrive.
     */
    @Override
    public void memberGrouponList(String type, String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // type and page pass to the model unchanged. Results arrive only while the view is
        // bound, and both callbacks end by hiding loading.
        model.memberGrouponList(type, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<MemberGrouponBean>>() {
                    @Override
                    public void accept(BaseObjectBean<MemberGrouponBean> memberGrouponBeanBaseObjectBean) throws Exception {
                        mView.onSuccess(memberGrouponBeanBaseObjectBean);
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
