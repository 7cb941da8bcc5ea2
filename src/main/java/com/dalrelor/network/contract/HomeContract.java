/*
 * Declares the view, presenter and model roles for a paged groupon list and an IsAuth query. The
 * Model mirrors both Presenter methods as RxJava Flowables. grouponList yields the HomeListBean
 * wrapper that onSuccess takes, and IsAuth yields the IsAuthBean wrapper that onIsAuthSuccess
 * takes.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.HomeListBean;
import com.dalrelor.network.bean.IsAuthBean;

import io.reactivex.Flowable;

public interface HomeContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<HomeListBean> data);

        void onIsAuthSuccess(BaseObjectBean<IsAuthBean> data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        /**
         * page is passed as a String, unchecked.
         */
        void grouponList(String page);

        void IsAuth();
    }
    interface Model {
        Flowable<BaseObjectBean<HomeListBean>> grouponList(String page);

        Flowable<BaseObjectBean<IsAuthBean>> IsAuth();
    }
}
