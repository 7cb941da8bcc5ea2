/*
 * Defines the share-link exchange: Model emits a ShareUrlBean wrapped in BaseObjectBean, Presenter
 * triggers it without arguments, and View receives it in onShareSuccess or a Throwable in onError.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareUrlBean;

import io.reactivex.Flowable;

public interface ShareContract {
    interface Model {
        Flowable<BaseObjectBean<ShareUrlBean>> shareurl();

    }

    interface View extends BaseView {
        void onShareSuccess(BaseObjectBean<ShareUrlBean> baseObjectBean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter {
        void shareurl();
    }
}
