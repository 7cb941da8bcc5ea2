/*
 * Declares the view, presenter and model roles for a groupon screen. Four of its calls take a
 * term_id: the group list, a second group list, box goods and unpacking. Two more load one
 * groupon's details by fId and group_id and activate a coupon by id. Every Presenter method has a
 * Model method of the same name and parameters that returns an RxJava Flowable. Types do not
 * single out callbacks: unpacking and getBoxGoods both emit BoxGoodsBean, and getGroupList and
 * getSecondGroupList both emit GroupListBean, so only the callback name tells them apart.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BoxGoodsBean;
import com.dalrelor.network.bean.GroupListBean;
import com.dalrelor.network.bean.GrouponInnerBean;

import io.reactivex.Flowable;

public interface OpenGroupContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<GroupListBean> data);

        void onUnpackingSuccess(BaseObjectBean<BoxGoodsBean> data);

        void onBoxGoodSuccess(BaseObjectBean<BoxGoodsBean> data);

        void onSecondSuccess(BaseObjectBean<GroupListBean> data);

        void onInnerSuccess(BaseObjectBean<GrouponInnerBean> data);

        void onActivateCouponSuccess(BaseObjectBean data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);

    }

    interface Presenter {
        void getGroupList(String term_id);

        void unpacking(String term_id);
        void getBoxGoods(String term_id);

        void getSecondGroupList(String term_id);

        /**
         * grouponInner needs both fId and group_id.
         */
        void grouponInner(String fId, String group_id);

        void activateCoupon(String id);

    }

    interface Model {
        Flowable<BaseObjectBean<GroupListBean>> getGroupList(String term_id);

        Flowable<BaseObjectBean<BoxGoodsBean>> unpacking(String term_id);
        Flowable<BaseObjectBean<BoxGoodsBean>> getBoxGoods(String term_id);

        Flowable<BaseObjectBean<GroupListBean>> getSecondGroupList(String term_id);

        Flowable<BaseObjectBean<GrouponInnerBean>> grouponInner(String fId, String group_id);


        Flowable<BaseObjectBean> activateCoupon(String id);

    }
}
