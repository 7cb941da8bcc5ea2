/*
 * Sends an upgrade payment request for the web view screen through ApiService, with a log line
 * first.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.contract.H5Contract;
import com.dalrelor.network.http.RetrofitManager;
import com.tencent.mm.opensdk.utils.Log;

import io.reactivex.Flowable;

public class H5Model implements H5Contract.Model {
    private Context mContext;

    public H5Model(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<PayBean>> upgrade(String amount, String after_lv,String paytype, String token) {
        // Writes a fixed marker line before every upgrade request.
        Log.i("H5---Pay","============");
        // The token argument is sent as a parameter, separate from the token header added by
        // RetrofitManager.
        return RetrofitManager.getInstance().getApiService(mContext).upgrade(amount, after_lv,paytype,token);
    }
}
