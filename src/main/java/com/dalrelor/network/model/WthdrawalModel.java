/*
 * Handles withdrawals through the API service: showWithdrawalInfo loads info for a currency, and
 * applyWithdrawal submits a type and amount. Each fetches the service with the stored Context and
 * returns the Flowable unchanged. Nothing here requires the info call to come before applying.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.ApplyWithdrawalBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInfoBean;
import com.dalrelor.network.contract.WthdrawalContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class WthdrawalModel implements WthdrawalContract.Model {

    private Context mContext;

    public WthdrawalModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<BaseObjectBean<WithdrawalInfoBean>> showWithdrawalInfo(String currency) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .showWithdrawalInfo(currency);
    }

    /**
     * amount travels as a string, so no rounding or number parsing happens here. type comes
     * before amount in the service call.
     */
    @Override
    public Flowable<BaseObjectBean<ApplyWithdrawalBean>> applyWithdrawal(String type, String amount) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .applyWithdrawal(type,amount);
    }
}
