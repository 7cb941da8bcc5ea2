/*
 * Supports password recovery: sending the SMS code and resetting the password, both through
 * ApiService.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.FindPwdContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class FindPwdModel implements FindPwdContract.Model {
    private Context mContext;

    public FindPwdModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean> forgetReset(String mobile, String password, String code, String sign) {
        // The mobile number, new password, SMS code and sign are forwarded unchanged.
        return RetrofitManager.getInstance().getApiService(mContext).forgetReset(mobile,password,code,sign);
    }

    @Override
    public Flowable<BaseObjectBean<PhoneCodeBean>> forgetSendSmsCode(String mobile) {
        // The response wraps a PhoneCodeBean.
        return RetrofitManager.getInstance().getApiService(mContext).forgetSendSmsCode(mobile);
    }
}
