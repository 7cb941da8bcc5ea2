/*
 * Forwards bank card calls to ApiService: looking up a bank name, card OCR, binding a card and
 * fetching basic user info. Every call passes the stored context through RetrofitManager.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BankCardBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.AddSavingDeContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class AddSavingDeCardModel implements AddSavingDeContract.Model {
    private Context mContext;
    public AddSavingDeCardModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<BackInfoBean>> GetBankName(String accountNo) {
        // Looks up the bank by card account number.
        return RetrofitManager.getInstance().getApiService(mContext).GetBankName(accountNo);
    }

    @Override
    public Flowable<BankCardBean> OcrBankCard(String api_key, String api_secret, String image_url) {
        // The key, secret and image URL are passed through exactly as the caller provides them.
        return RetrofitManager.getInstance().getApiService(mContext).OcrBankCard(api_key,api_secret,image_url);
    }

    @Override
    public Flowable<BaseObjectBean> BindcardHandleBankCard(String type, String realname, String idcard, String bankname, String bankcard, String mobile) {
        // The six binding fields are sent in the order received.
        return RetrofitManager.getInstance().getApiService(mContext).BindcardHandleBankCard(type,realname,idcard,bankname,bankcard,mobile);
    }

    @Override
    public Flowable<BaseObjectBean<UserInfoBean>> getSimpleInfo() {
        // Loads basic user info, returning a BaseObjectBean that wraps UserInfoBean.
        return RetrofitManager.getInstance().getApiService(mContext).getSimpleInfo();
    }
}
