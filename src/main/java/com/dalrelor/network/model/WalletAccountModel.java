/*
 * Reads wallet data through the API service: walletGetAccount loads the account and getInfo loads
 * details for one coin name. Both use the stored Context to fetch the service and return its
 * Flowable unchanged, so callers pick threads and handle errors.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.InfoBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.contract.WalletAccountContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class WalletAccountModel implements WalletAccountContract.Model {

    private Context mContext;

    public WalletAccountModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<MyWalletBean>> walletGetAccount() {
        return RetrofitManager.getInstance().getApiService(mContext)
                .walletGetAccount();
    }

    @Override
    public Flowable<BaseObjectBean<InfoBean>> getInfo(String coinName) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .getInfo(coinName);
    }
}
