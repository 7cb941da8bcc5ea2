/*
 * Defines the wallet screen's two requests, the account summary and an info lookup by type, each a
 * Model Flowable with a void Presenter counterpart.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.InfoBean;
import com.dalrelor.network.bean.MyWalletBean;

import io.reactivex.Flowable;

public interface WalletAccountContract {
    interface Model {
        Flowable<BaseObjectBean<MyWalletBean>> walletGetAccount();

        Flowable<BaseObjectBean<InfoBean>> getInfo(String type);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<MyWalletBean> baseObjectBean);
        /**
         * Kept apart from onSuccess so the InfoBean and MyWalletBean responses never share a
         * handler.
         */
        void onInfoSuccess(BaseObjectBean<InfoBean> infoBeanBaseObjectBean);


        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter {

        void walletGetAccount();

        void getInfo(String type);

    }
}
