/*
 * Defines two poster exchanges, a no-argument share list and a QR-code URL looked up by id, each
 * with a Model Flowable, a void Presenter trigger and a typed View callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;

import io.reactivex.Flowable;

public interface SharePosterContract {
    interface Model {
        /**
         * Wraps results in BaseArrayBean rather than BaseObjectBean, so onSuccess must take the
         * array form.
         */
        Flowable<BaseArrayBean<ShareBean>> share();

        Flowable<BaseObjectBean<ShareCodeUrlBean>> getQrCodeUrl(String id);
    }

    interface View extends BaseView {
        void onSuccess(BaseArrayBean<ShareBean> baseArrayBean);

        void onShareSuccess(BaseObjectBean<ShareCodeUrlBean> baseObjectBean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter {
        void share();

        void getQrCodeUrl(String id);
    }

}
