/*
 * Declares the view, presenter and model roles for submitting feedback as a type, content and
 * imgs, all Strings. The Model's feedBackAdd mirrors the Presenter's and returns an RxJava
 * Flowable of the raw BaseObjectBean that onFeeduccess takes.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;

import io.reactivex.Flowable;

public interface FeedBackContract {
    interface View extends BaseView {
        void onFeeduccess(BaseObjectBean success);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        void feedBackAdd(String type,String content,String imgs);
    }
    interface Model {
        Flowable<BaseObjectBean> feedBackAdd(String type,String content,String imgs);

    }
}
