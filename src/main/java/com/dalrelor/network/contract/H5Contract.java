package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;

import io.reactivex.Flowable;

public interface H5Contract {
    interface View extends BaseView {
       void onSuccess(BaseObjectBean<PayBean> data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Presenter {
     /**
      * amount is a String like the rest. No conversion happens in this contract, so its format
      * is whatever the caller passes.
      */
     void  upgrade(String amount,String after_lv,String paytype,String token);
    }
    interface Model {
        Flowable<BaseObjectBean<PayBean> > upgrade(String amount, String after_lv,String paytype,String token);

    }
}
