/*
 * Lists the user's credit cards and deletes one by id and type, through RetrofitManager's
 * ApiService.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CreditCardBean;
import com.dalrelor.network.contract.CreditCardContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class CreditCardModel implements CreditCardContract.Model {
    private Context mContext;

    public CreditCardModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseArrayBean<CreditCardBean>> myCreditCardList() {
        // Returns a BaseArrayBean, an array-shaped wrapper, unlike the object wrappers used
        // elsewhere.
        return RetrofitManager.getInstance().getApiService(mContext).myCreditCardList();
    }

    @Override
    public Flowable<BaseObjectBean> delBankCard(String id, String type) {
        // Both id and type are forwarded; the model does not check them.
        return RetrofitManager.getInstance().getApiService(mContext).delBankCard(id,type);
    }
}
