/*
 * Looks up bank info for a card number and saves credit card details, both forwarded to ApiService
 * with the stored context.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CreditCardInfoBean;
import com.dalrelor.network.contract.EditCreditCardContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class EditCreditCardModel implements EditCreditCardContract.Model {
    private Context mContext;
    public EditCreditCardModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<CreditCardInfoBean>> BindcardBankInfo(String accountNo) {
        // Fetches the bank info for the given account number.
        return RetrofitManager.getInstance().getApiService(mContext).BindcardBankInfo(accountNo);
    }

    @Override
    public Flowable<BaseObjectBean> addCreditCard(String accountNo, String bankname, String mobile,
                                                  String expired, String cvn, String billday, String repayday) {
        // Forwards to ApiService.editCreditCard, not a method named addCreditCard. The seven
        // fields go through in the order received.
        return RetrofitManager.getInstance().getApiService(mContext).editCreditCard(accountNo,bankname,mobile,
                expired,cvn,billday,repayday);
    }

}
