/*
 * Carries identity steps to the API service: a card call taking key, secret and image URL, a token
 * request by real name and ID number, a first step that adds front and back values, and a code
 * check. Each method reuses the stored Context to fetch the service and returns the Flowable
 * unchanged; no order between the steps is enforced here.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BizTokenBean;
import com.dalrelor.network.bean.RealNameBean;
import com.dalrelor.network.contract.RealNameContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class RealNameModel implements RealNameContract.Model {
    private Context mContext;

    public RealNameModel(Context context) {
        this.mContext = context;
    }

    /**
     * The reply is a bare RealNameBean rather than a BaseObjectBean, so callers read its fields
     * directly, not through the wrapper.
     */
    @Override
    public Flowable<RealNameBean> CardAuth(String api_key, String api_secret, String image_url) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .CardAuth(api_key, api_secret, image_url);
    }

    @Override
    public Flowable<BaseObjectBean<BizTokenBean>> FaceGetToken(String realname, String idcard) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .FaceGetToken(realname, idcard);
    }

    /**
     * Argument order must match the service: realname, idcard, front, back.
     */
    @Override
    public Flowable<BaseObjectBean> AuthStep1(String realname, String idcard, String front, String back) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .AuthStep1(realname, idcard, front, back);
    }

    /**
     * This class does no encoding. code and type go out unchanged.
     */
    @Override
    public Flowable<BaseObjectBean> checkIds(String code, String type) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .checkIds(code, type);
    }
}
