/*
 * Declares the view, presenter and model roles for a member groupon list requested with a type and
 * a page. The Model's memberGrouponList mirrors the Presenter's and returns an RxJava Flowable of
 * the BaseObjectBean<MemberGrouponBean> that onSuccess takes.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MemberGrouponBean;

import io.reactivex.Flowable;

public interface MyGroupContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<MemberGrouponBean> data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        /**
         * type and page are Strings; nothing here converts or range-checks them.
         */
        void memberGrouponList(String type, String page);
    }
    interface Model {
        Flowable<BaseObjectBean<MemberGrouponBean>> memberGrouponList(String type, String page);
    }
}
