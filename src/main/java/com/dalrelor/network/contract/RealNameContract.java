package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BizTokenBean;
import com.dalrelor.network.bean.RealNameBean;

import io.reactivex.Flowable;

public interface RealNameContract  {
    interface View extends BaseView {
        /**
         * CardAuth yields a bare RealNameBean, not wrapped in BaseObjectBean.
         */
        void onSuccess(RealNameBean data);
        /**
         * AuthStep1 and checkIds both yield a raw BaseObjectBean; the payload type can't tell
         * their results apart, only which callback is called.
         */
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
        void CardAuth(String cardNumber, String userName, String idCard);

        void AuthStep1(String userName, String idCard, String mobileNumber, String password);

        void checkIds(String name, String idCard);

        /**
         * certName and certNumber are sent as Strings; FaceGetToken answers with BizTokenBean.
         */
        void FaceGetToken(String certName, String certNumber);
    }
    interface Model {
        Flowable<RealNameBean> CardAuth(String cardNumber, String userName, String idCard);

        Flowable<BaseObjectBean> AuthStep1(String userName, String idCard, String mobileNumber, String password);

        Flowable<BaseObjectBean> checkIds(String name, String idCard);

        Flowable<BaseObjectBean<BizTokenBean>> FaceGetToken(String certName, String certNumber);
    }
}
