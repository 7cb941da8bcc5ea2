/*
 * Declares the view, presenter and model roles for loading one notice by fId. Its result comes
 * through the Model's RxJava Flowable as BaseObjectBean<ShareCodeUrlBean>, the type onSuccess
 * takes, not a news bean.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;

import io.reactivex.Flowable;

public interface NewsDetailContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<ShareCodeUrlBean> data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        void noticeInner(String fId);
    }
    interface Model {
        Flowable<BaseObjectBean<ShareCodeUrlBean>>  noticeInner(String fId);

    }
}
