/*
 * Defines three account-screen exchanges (account index, update check and avatar upload), each as
 * a Model Flowable, a void Presenter method with the same arguments, and its own View success
 * callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.AccountIndexBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CheckUpdateBean;

import io.reactivex.Flowable;

public interface SetContract {

    interface Model {
        Flowable<BaseObjectBean<AccountIndexBean>> accountIndex();

        /**
         * Unlike the other two, emits CheckUpdateBean directly rather than wrapped in
         * BaseObjectBean, which is why onCheckUpdateSuccess takes the bare bean.
         */
        Flowable<CheckUpdateBean> CheckUpdate(String apptype);

        Flowable<BaseObjectBean> avatar(String image);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<AccountIndexBean> baseObjectBean);

        void onCheckUpdateSuccess(CheckUpdateBean baseObjectBean);

        void onAvatarSuccess(BaseObjectBean baseObjectBean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter {

        void accountIndex();

        void CheckUpdate(String apptype);

        void avatar(String image);
    }
}
