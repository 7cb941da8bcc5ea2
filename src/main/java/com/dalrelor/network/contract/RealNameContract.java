/*
 * Declares the view, presenter and model roles for identity checks. These are CardAuth on an
 * image_url, AuthStep1 with name, ID number and front and back values, checkIds by code and type,
 * and FaceGetToken. The Model mirrors all four as RxJava Flowables. CardAuth emits a bare
 * RealNameBean for onSuccess, and FaceGetToken emits a BizTokenBean wrapper for
 * onFaceGetTokenSuccess. AuthStep1 and checkIds both emit raw BaseObjectBean, matching
 * onNextSuccess and onCheckIdsSuccess.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BizTokenBean;
import com.dalrelor.network.bean.RealNameBean;

import io.reactivex.Flowable;

public interface RealNameContract  {
    interface View extends BaseView {
        void onSuccess(RealNameBean data);
        void onNextSuccess(BaseObjectBean data);
        void onCheckIdsSuccess(BaseObjectBean data);
        void onFaceGetTokenSuccess(BaseObjectBean<BizTokenBean> data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        void CardAuth(String api_key, String api_secret, String image_url);

        void AuthStep1(String realname, String idcard, String front, String back);

        void checkIds(String code, String type);

        /**
         * realname and idcard are sent as Strings; FaceGetToken answers with BizTokenBean.
         */
        void FaceGetToken(String realname, String idcard);
    }
    interface Model {
        Flowable<RealNameBean> CardAuth(String api_key, String api_secret, String image_url);

        Flowable<BaseObjectBean> AuthStep1(String realname, String idcard, String front, String back);

        Flowable<BaseObjectBean> checkIds(String code, String type);

        Flowable<BaseObjectBean<BizTokenBean>> FaceGetToken(String realname, String idcard);
    }
}
