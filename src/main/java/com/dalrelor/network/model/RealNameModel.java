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
     * Unlike the other calls, the reply is a bare RealNameBean rather than a BaseObjectBean
     * envelope, so it is read differently.
     */
    @Override
    public Flowable<RealNameBean> CardAuth(String name, String idNumber, String mobile) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .CardAuth(name, idNumber, mobile);
    }

    @Override
    public Flowable<BaseObjectBean<BizTokenBean>> FaceGetToken(String name, String idNumber) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .FaceGetToken(name, idNumber);
    }

    /**
     * Argument order must match the service: name, idNumber, bankcardNo, mobile.
     */
    @Override
    public Flowable<BaseObjectBean> AuthStep1(String name, String idNumber, String bankcardNo, String mobile) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .AuthStep1(name, idNumber, bankcardNo, mobile);
    }

    /**
     * This class does no encoding. The caller supplies base64Encryption already encoded, and side
     * goes out unchanged.
     */
    @Override
    public Flowable<BaseObjectBean> checkIds(String side, String base64Encryption) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .checkIds(side, base64Encryption);
    }
}
