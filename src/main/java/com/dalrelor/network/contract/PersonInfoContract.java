/*
 * Declares the view, presenter and model roles for saving a name. The Model's saveName mirrors the
 * Presenter's and returns an RxJava Flowable of the raw BaseObjectBean that onUserSuccess takes.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;

import io.reactivex.Flowable;

public interface PersonInfoContract {
    interface View extends BaseView {
        void onUserSuccess(BaseObjectBean data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        void saveName(String name);
    }
    interface Model {
        Flowable<BaseObjectBean> saveName(String name);
    }
}
