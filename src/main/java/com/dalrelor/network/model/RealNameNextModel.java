package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BankCardBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.RealNameNextContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class RealNameNextModel implements RealNameNextContract.Model {

    private Context mContext;

    public RealNameNextModel(Context context) {
        this.mContext =context;
    }
    @Override
    public Flowable<BaseObjectBean<BackInfoBean>> GetBankName(String bankcardNo) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .GetBankName(bankcardNo);
    }

    /**
     * The reply is a bare BankCardBean, not wrapped in BaseObjectBean. The file is sent as a
     * string as given.
     */
    @Override
    public Flowable<BankCardBean> OcrBankCard(String side, String mobile, String file) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .OcrBankCard(side, mobile, file);
    }

    /**
     * All seven arguments are strings, so swapping two still compiles. Keep the order of the
     * service signature.
     */
    @Override
    public Flowable<BaseObjectBean> addCreditCard(String name, String phone, String securityCode, String expirationDate, String idCard, String type, String creditCardNo) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .addCreditCard(name, phone, securityCode, expirationDate, idCard, type, creditCardNo);
    }
}
