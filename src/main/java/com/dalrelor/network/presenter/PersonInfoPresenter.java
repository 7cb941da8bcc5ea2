/*
 * Sends a new user name through a PersonInfoModel and reports the outcome to the attached
 * PersonInfoContract.View, showing a loading indicator while the request runs.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.PersonInfoContract;
import com.dalrelor.network.model.PersonInfoModel;

import io.reactivex.functions.Consumer;

public class PersonInfoPresenter extends BasePresenter<PersonInfoContract.View> implements PersonInfoContract.Presenter {

    /**
     * Built once per presenter from the given Context.
     */
    private PersonInfoContract.Model model;

    public PersonInfoPresenter(Context context) {
        model = new PersonInfoModel(context);
    }

    /**
     * Forwards uername unchanged, with no empty check, and returns silently when no view is
     * attached. The raw BaseObjectBean reaches onUserSuccess, and hideLoading follows either
     * callback.
     */
    @Override
    public void saveName(String uername) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.saveName(uername).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onUserSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
