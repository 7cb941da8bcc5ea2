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
    public Flowable<BaseObjectBean> feedBackAdd(String content, String contact, String fileIds) {
        return RetrofitManager.getInstance().getApiService(mContext).feedBackAdd(content,contact,fileIds);
    }
}
