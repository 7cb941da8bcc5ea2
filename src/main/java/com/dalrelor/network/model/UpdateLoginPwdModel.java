/*
 * Changes the login password in two service calls: sendPwdSmsCode asks for an SMS code with no
 * arguments, and updatePassword sends password, code and sign. Both fetch the API service with the
 * stored Context and return its Flowable; nothing here makes the code request come before the
 * update.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.UpdateLoginPwdContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class UpdateLoginPwdModel implements UpdateLoginPwdContract.Model {

    private Context mContext;

    public UpdateLoginPwdModel(Context context) {
        this.mContext = context;
    }

    /**
     * password, code and sign are sent as given, and nothing is checked here.
     */
    @Override
    public Flowable<BaseObjectBean> updatePassword(String password, String code, String sign) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .updatePassword(password,code,sign);
    }

    @Override
    public Flowable<BaseObjectBean<PhoneCodeBean>> sendPwdSmsCode() {
        return RetrofitManager.getInstance().getApiService(mContext)
                .sendPwdSmsCode();
    }
}
