/*
 * Fetches the deposit card list from the API service and returns the Flowable of SavingDeCardBean
 * unchanged. The stored Context is used only to obtain the service, which is fetched anew on each
 * call.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SavingDeCardBean;
import com.dalrelor.network.contract.SavingDeCardContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class SavingDeCardModel implements SavingDeCardContract.Model {
    private Context mContext;

    public SavingDeCardModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<BaseObjectBean<SavingDeCardBean>> myDepositCardList() {
        return RetrofitManager.getInstance().getApiService(mContext)
                .myDepositCardList();
    }
}
