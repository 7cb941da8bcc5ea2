/*
 * Declares the view, presenter and model roles for listing addresses page by page and deleting one
 * by fId. The Model mirrors both Presenter methods as RxJava Flowables. The list result has the
 * type onSuccess takes, and the delete result is the raw BaseObjectBean that onDelSuccess takes.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;

import io.reactivex.Flowable;

public interface AddressManagerContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<AddressManagerBean> bean);

        void onDelSuccess(BaseObjectBean bean);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        void addressDelete(String fId);

        void addressList(String page);
    }
    interface Model {
        Flowable<BaseObjectBean> addressDelete(String fId);

        Flowable<BaseObjectBean<AddressManagerBean>> addressList(String page);
    }
}
