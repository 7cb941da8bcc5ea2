/*
 * Backs a news screen with three service calls: an unread count, a notice list by category and
 * page, and bindWebRead for one id. Each method gets the API service again with the stored Context
 * and returns its Flowable as is, adding no caching, threading or error mapping.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.NewsBean;
import com.dalrelor.network.bean.NewsCountBean;
import com.dalrelor.network.contract.NewsContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class NewsModel implements NewsContract.Model {

    private Context mContext;

    public NewsModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<BaseObjectBean<NewsCountBean>> unReadData() {
        return RetrofitManager.getInstance().getApiService(mContext)
                .unReadData();
    }

    /**
     * cate and page go out as strings exactly as given. This class does no parsing or range
     * check.
     */
    @Override
    public Flowable<BaseObjectBean<NewsBean>> noticeList(String cate, String page) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .noticeList(cate, page);
    }

    @Override
    public Flowable<BaseObjectBean> bindWebRead(String id) {
        return RetrofitManager.getInstance().getApiService(mContext)
                .bindWebRead(id);
    }
}
