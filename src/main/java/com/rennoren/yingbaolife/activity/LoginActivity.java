/*
 * Logs in through a chain of two requests. The login button sends the phone and password to the
 * presenter. onSuccess stores the session on code 0 and asks for the account index. onLoginSuccess
 * opens MainActivity and finishes this screen only when that second call also returns code 0. A
 * code other than 0 at either step shows the server's message, and the user stays on this screen.
 */
package com.rennoren.yingbaolife.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.network.bean.AccountIndexBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.LoginBean;
import com.dalrelor.network.contract.LoginContract;
import com.dalrelor.network.presenter.LoginPresenter;
import com.rennoren.yingbaolife.MainActivity;
import com.rennoren.yingbaolife.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Logs in with phone and password; the token, phone and uid are stored, then the account is
 * loaded and the main screen opens. Links to registration and to the forgotten password.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    public int getLayoutId() {
        return R.layout.layout_login;
    }

    @Override
    public void initView() {
        mPresenter = new LoginPresenter(this);
        mPresenter.attachView(this);
    }

    @OnClick({R.id.tv_login, R.id.tv_register, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Only the phone is trimmed, so spaces typed in the password are sent as part of
                // it.
                mPresenter.Login(etPhone.getText().toString().trim(), etPassword.getText().toString());
                break;
            case R.id.tv_register:
                // This screen is not finished here, so going back from registration or password
                // recovery returns to login.
                startActivity(new Intent(this, RigsterActivity.class));
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, FindPwdActivity.class));
                ActivityAnimationUtils.inActivity(this);
                break;
        }
    }

    @Override
    public void onSuccess(LoginBean data) {
        if (data.getCode() == 0) {
            SharedPreferencesUtil.putString("token", data.getData().getToken());
            SharedPreferencesUtil.putString("phone", data.getData().getMobile());
            // The uid is turned into text by string concatenation; a uid of 42 is saved as "42".
            SharedPreferencesUtil.putString("uid", data.getData().getUid() + "");
            // The second step; its answer arrives in onLoginSuccess, and the three stored values
            // stay even if that answer is an error.
            mPresenter.accountIndex();
        } else {
            ToastUtil.showMsg(this, data.getMsg());
        }
    }

    @Override
    public void onLoginSuccess(BaseObjectBean<AccountIndexBean> data) {
        if (data.getCode() == 0) {
            startActivity(new Intent(this, MainActivity.class));
            ActivityAnimationUtils.inActivity(this);
            // Finishing after starting MainActivity removes login from the back stack, so back
            // from the main screen does not return here.
            finish();
        } else {
            ToastUtil.showMsg(this, data.getMsg());
        }
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
