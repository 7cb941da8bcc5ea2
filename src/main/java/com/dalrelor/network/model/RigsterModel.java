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
     * Both password and confirmPsd are sent, and whether they match is not checked here. All five
     * strings must keep the service's order.
     */
    @Override
    public Flowable<BaseObjectBean> signupRegister(String telNum, String code, String password, String confirmPsd, String recommCode) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .signupRegister(telNum,code,password,confirmPsd,recommCode);
    }

    /**
     * The phone number goes out unchecked.
     */
    @Override
    public Flowable<BaseObjectBean<PhoneCodeBean>> signupSendSmsCode(String tel) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .signupSendSmsCode(tel);
    }
}
