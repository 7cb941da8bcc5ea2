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
     * newPsd and confirmPsd are both sent, and whether they are equal is not checked here.
     */
    @Override
    public Flowable<BaseObjectBean> updatePassword(String verificationCode, String newPsd, String confirmPsd) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .updatePassword(verificationCode,newPsd,confirmPsd);
    }

    /**
     * Unlike the register and bind variants, this takes no phone number, so the target is not
     * chosen by this call.
     */
    @Override
    public Flowable<BaseObjectBean<PhoneCodeBean>> sendPwdSmsCode() {
        return RetrofitManager.getInstance().getApiService(mContext)
                .sendPwdSmsCode();
    }
}
