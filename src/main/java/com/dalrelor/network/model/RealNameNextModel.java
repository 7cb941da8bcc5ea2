/*
 * Forwards bank-card steps to the API service: a bank-name lookup by card number, the OcrBankCard
 * call, and adding a credit card with its details. Every method fetches the service with the
 * stored Context and returns its Flowable as is, with no parsing or validation of the strings.
 */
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
     * The reply is a bare BankCardBean, not wrapped in BaseObjectBean. The image_url is sent as a
     * string as given.
     */
    @Override
    public Flowable<BankCardBean> OcrBankCard(String api_key, String api_secret, String image_url) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .OcrBankCard(api_key, api_secret, image_url);
    }

    /**
     * Seven strings go out in the service's order, and since they share one type a swapped
     * argument still compiles; values such as expired, billday and repayday are not parsed here.
     */
    @Override
    public Flowable<BaseObjectBean> addCreditCard(String bankcard, String bankname, String mobile, String expired, String cvn, String billday, String repayday) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .addCreditCard(bankcard, bankname, mobile, expired, cvn, billday, repayday);
    }
}
