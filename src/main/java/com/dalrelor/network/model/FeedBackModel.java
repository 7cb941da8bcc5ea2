/*
 * Sends a feedback entry, with its type, content and image list, to ApiService through
 * RetrofitManager.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.FeedBackContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class FeedBackModel implements FeedBackContract.Model {
    private Context mContext;

    public FeedBackModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean> feedBackAdd(String type, String content, String imgs) {
        // The images arrive as one string and are forwarded as is.
        return RetrofitManager.getInstance().getApiService(mContext).feedBackAdd(type,content,imgs);
    }
}
