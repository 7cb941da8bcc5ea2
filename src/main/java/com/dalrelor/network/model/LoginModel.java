/*
 * Forwards login and account index calls to ApiService, using the context given at construction.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.AccountIndexBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.LoginBean;
import com.dalrelor.network.contract.LoginContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class LoginModel implements LoginContract.Model {
    private Context mContext;

    public LoginModel(Context applicationContext) {
        // This context is passed to RetrofitManager on every call.
        this.mContext = applicationContext;
    }


    @Override
    public Flowable<LoginBean> Login(String account, String password) {
        // Returns LoginBean directly, not wrapped in BaseObjectBean.
        return RetrofitManager.getInstance().getApiService(mContext).Login(account,password);
    }

    @Override
    public Flowable<BaseObjectBean<AccountIndexBean>> accountIndex() {
        // Loads the account index data.
        return RetrofitManager.getInstance().getApiService(mContext).accountIndex();
    }

}
