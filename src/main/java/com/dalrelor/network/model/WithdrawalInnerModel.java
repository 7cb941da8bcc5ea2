package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInnerBean;
import com.dalrelor.network.contract.WithdrawalInnerContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class WithdrawalInnerModel implements WithdrawalInnerContract.Model {

    private Context mContext;

    public WithdrawalInnerModel(Context context) {
        this.mContext = context;
    }

    /**
     * id comes before type, matching the service. Both are strings, so a swap would still
     * compile.
     */
    @Override
    public Flowable<BaseObjectBean<WithdrawalInnerBean>> getWithdrawalInner(String id, String type) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .getWithdrawalInner(id,type);
    }
}
