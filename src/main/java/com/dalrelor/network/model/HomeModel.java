/*
 * Loads the home screen's paged groupon list and the user's authorization status, both through
 * ApiService.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.HomeListBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.contract.HomeContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class HomeModel implements HomeContract.Model {
    private Context mContext;

    public HomeModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<HomeListBean>> grouponList(String page) {
        // The page is passed as a string.
        return RetrofitManager.getInstance().getApiService(mContext).grouponList(page);
    }

    @Override
    public Flowable<BaseObjectBean<IsAuthBean>> IsAuth() {
        // Takes no arguments; the server identifies the user from the request, for example the
        // token header.
        return RetrofitManager.getInstance().getApiService(mContext).IsAuth();
    }
}
