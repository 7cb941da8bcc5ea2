/*
 * Binds a mobile number in two service calls: sendBindSmsCode sends a code request for a mobile,
 * and bindMobile submits mobile, code and sign. Each fetches the API service with the stored
 * Context and returns the Flowable unchanged, with no order between them enforced here.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.UpdateTelContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class UpdateTelModel implements UpdateTelContract.Model {

    private Context mContext;

    public UpdateTelModel(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * mobile, code and sign go out in this order, unchecked.
     */
    @Override
    public Flowable<BaseObjectBean> bindMobile(String mobile, String code, String sign) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .bindMobile(mobile,code,sign);
    }

    @Override
    public Flowable<BaseObjectBean<PhoneCodeBean>> sendBindSmsCode(String mobile) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .sendBindSmsCode(mobile);
    }
}
