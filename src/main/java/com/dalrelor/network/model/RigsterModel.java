/*
 * Handles sign-up: one call asks the service to send an SMS code to a number, the other submits
 * referee, mobile, password, code and sign. Both fetch the API service with the stored Context and
 * return its Flowable unchanged, so nothing here makes the code request come before registration.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.RigsterContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class RigsterModel implements RigsterContract.Model {

    private Context mContext;

    public RigsterModel(Context context) {
        this.mContext = context;
    }

    /**
     * The values are sent as given, and nothing is checked here. All five
     * strings must keep the service's order.
     */
    @Override
    public Flowable<BaseObjectBean> signupRegister(String referee, String mobile, String password, String code, String sign) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .signupRegister(referee,mobile,password,code,sign);
    }

    @Override
    public Flowable<BaseObjectBean<PhoneCodeBean>> signupSendSmsCode(String tel) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .signupSendSmsCode(tel);
    }
}
