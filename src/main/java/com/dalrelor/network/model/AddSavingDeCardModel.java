package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BankCardBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.AddSavingDeContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class AddSavingDeCardModel implements AddSavingDeContract.Model {
    private Context mContext;
    public AddSavingDeCardModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<BackInfoBean>> GetBankName(String accountNo) {
        return RetrofitManager.getInstance().getApiService(mContext).GetBankName(accountNo);
    }

    @Override
    public Flowable<BankCardBean> OcrBankCard(String merchant_id, String pic, String name) {
        return RetrofitManager.getInstance().getApiService(mContext).OcrBankCard(merchant_id,pic,name);
    }

    @Override
    public Flowable<BaseObjectBean> BindcardHandleBankCard(String accountNo, String bankCode, String name, String phone, String idNumber, String name_path) {
        return RetrofitManager.getInstance().getApiService(mContext).BindcardHandleBankCard(accountNo,bankCode,name,phone,idNumber,name_path);
    }

    @Override
    public Flowable<BaseObjectBean<UserInfoBean>> getSimpleInfo() {
        return RetrofitManager.getInstance().getApiService(mContext).getSimpleInfo();
    }
}
