/*
 * Declares the view, presenter and model roles for a notice screen: unReadData, a notice list by
 * cate and page, and a bindWebRead call for one id. The Model mirrors all three as RxJava
 * Flowables, and their results match onSuccess, onNoticeListSuccess and onBindWebReadSuccess in
 * turn. So onSuccess carries the NewsCountBean wrapper, not the list.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.NewsBean;
import com.dalrelor.network.bean.NewsCountBean;

import io.reactivex.Flowable;

public interface NewsContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<NewsCountBean> data);

        void onNoticeListSuccess(BaseObjectBean<NewsBean> data);

        void onBindWebReadSuccess(BaseObjectBean data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        void unReadData();

        void noticeList(String cate, String page);

        void bindWebRead(String id);
    }
    interface Model {
        Flowable<BaseObjectBean<NewsCountBean>> unReadData();

        Flowable<BaseObjectBean<NewsBean>> noticeList(String cate, String page);

        Flowable<BaseObjectBean> bindWebRead(String id);
    }
}
