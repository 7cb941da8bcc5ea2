/*
 * Defines the startup authorization check: Model emits an IsAuthBean wrapped in BaseObjectBean,
 * Presenter's IsAuth triggers it with no arguments, and View gets onSuccess or onError.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.IsAuthBean;

import io.reactivex.Flowable;

public interface SplashContract {
    interface Model {
        Flowable<BaseObjectBean<IsAuthBean>> IsAuth();

    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<IsAuthBean> baseObjectBean);


        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter {

        void IsAuth();

    }
}
