/*
 * Loads one page of bill records through BillListModel, shows loading around the request, and
 * passes the wrapped result to the view's onSuccess or the error to onError.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;
import com.dalrelor.network.contract.BillListContract;
import com.dalrelor.network.model.BillListModel;

import io.reactivex.functions.Consumer;

public class BillListPresenter extends BasePresenter<BillListContract.View> implements BillListContract.Presenter {
    /**
     * Built once in the constructor from the given Context.
     */
    private BillListContract.Model model;

    public BillListPresenter(Context context) {
        model = new BillListModel(context);
    }

    @Override
    public void billList(String type, String page, String genre) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // type, page and genre reach the model unchanged as strings; this class gives none of them
        // a meaning, and each new page is a new request with its own loading.
        model.billList(type, page, genre).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<BillListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<BillListBean> bean) throws Exception {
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
}
