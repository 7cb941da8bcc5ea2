package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;

import io.reactivex.Flowable;

public interface BillListContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<BillListBean> data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
        /**
         * type, page and genre are Strings. Nothing here converts or checks them, so the caller
         * supplies their text form.
         */
        void billList(String type, String page, String genre);
    }
    interface Model {
        Flowable<BaseObjectBean<BillListBean>> billList(String type, String page, String genre);
    }
}
