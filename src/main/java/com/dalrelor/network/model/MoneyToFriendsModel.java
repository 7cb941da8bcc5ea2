/*
 * Supports transfers between users: looking up a recipient's name by phone, sending a transfer and
 * reading the wallet, all through ApiService.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.bean.TransSuccessBean;
import com.dalrelor.network.bean.UserNameBean;
import com.dalrelor.network.contract.MoneyToFriendsContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class MoneyToFriendsModel implements MoneyToFriendsContract.Model {
    private Context mContext;

    public MoneyToFriendsModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<UserNameBean>> getUserName(String phone) {
        // Looks up the name linked to the phone number.
        return RetrofitManager.getInstance().getApiService(mContext).getUserName(phone);
    }

    @Override
    public Flowable<BaseObjectBean<TransSuccessBean>> userTransferCredit(String phone, String amount, String remark) {
        // The amount and remark are forwarded as strings; this model does not validate them.
        return RetrofitManager.getInstance().getApiService(mContext).userTransferCredit(phone,amount,remark);
    }

    @Override
    public Flowable<BaseObjectBean<MyWalletBean>> walletGetAccount() {
        // Reads the current wallet account.
        return RetrofitManager.getInstance().getApiService(mContext).walletGetAccount();
    }
}
