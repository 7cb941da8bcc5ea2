/*
 * Forwards group and box requests to the API service: group lists by id, one group's detail by id
 * and group id, box goods, unpacking, and coupon activation. Each call takes the service from
 * RetrofitManager with the stored Context and returns its Flowable unchanged, so nothing is cached
 * or checked here and callers choose threads and handle errors.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BoxGoodsBean;
import com.dalrelor.network.bean.GroupListBean;
import com.dalrelor.network.bean.GrouponInnerBean;
import com.dalrelor.network.contract.OpenGroupContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class OpenGroupModel implements OpenGroupContract.Model {

    private Context mContext;

    public OpenGroupModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<BaseObjectBean<GroupListBean>> getGroupList(String id) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .getGroupList(id);
    }

    /**
     * Order matters: id goes first, then group_id, matching the service signature.
     */
    @Override
    public Flowable<BaseObjectBean<GrouponInnerBean>> grouponInner(String id, String group_id) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .grouponInner(id, group_id);
    }

    /**
     * getBoxGoods and unpacking both yield BoxGoodsBean, so a caller can handle either reply with
     * the same code.
     */
    @Override
    public Flowable<BaseObjectBean<BoxGoodsBean>> getBoxGoods(String id) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .getBoxGoods(id);
    }

    @Override
    public Flowable<BaseObjectBean<BoxGoodsBean>> unpacking(String id) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .unpacking(id);
    }

    @Override
    public Flowable<BaseObjectBean<GroupListBean>> getSecondGroupList(String id) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .getGroupList(id);
    }

    /**
     * Returns a bare BaseObjectBean with no payload type; callers can read only the wrapper.
     */
    @Override
    public Flowable<BaseObjectBean> activateCoupon(String id) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .activateCoupon(id);
    }
}
