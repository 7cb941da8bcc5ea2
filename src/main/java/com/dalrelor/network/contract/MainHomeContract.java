/*
 * Declares the view, presenter and model roles for an update check. The Model's CheckUpdate emits
 * a bare CheckUpdateBean, not a BaseObjectBean wrapper, and that is the type onCheckUpdateSuccess
 * takes.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.CheckUpdateBean;

import io.reactivex.Flowable;

public interface MainHomeContract {
    interface View extends BaseView {
        void onCheckUpdateSuccess(CheckUpdateBean data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        /**
         * type is sent as a String.
         */
        void CheckUpdate(String type);
    }
    interface Model {
        Flowable<CheckUpdateBean> CheckUpdate(String type);

    }
}
