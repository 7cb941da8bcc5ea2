/*
 * Changes the login password in two steps. The get-code button asks the presenter to send a code,
 * and onGetCodeSuccess keeps the sign from a successful reply. Submit then sends the typed
 * password, the trimmed code and that sign. The presenter answers through onGetCodeSuccess,
 * onSuccess and the loading hooks, and a code-0 answer to submit closes the screen. The phone
 * number shown comes from the "mobile" extra and is not passed to the presenter.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.UpdateLoginPwdContract;
import com.dalrelor.network.presenter.UpdateLoginPwdPresenter;
import com.rennoren.yingbaolife.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 修改登录密码：验证码发到当前登录的手机号（extra "mobile" 显示），再设置新密码
 */
public class UpdateLoginPwdActivity extends BaseMvpActivity<UpdateLoginPwdPresenter> implements UpdateLoginPwdContract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    /**
     * Sign from the latest successful code request; it keeps its initial value until
     * onGetCodeSuccess replaces it, and each newer successful request overwrites it.
     */
    private String sign = "";

    @Override
    public int getLayoutId() {
        return R.layout.layout_update_login_pwd;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("修改登录密码");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        tvPhone.setText(getIntent().getStringExtra("mobile"));
        // The presenter must be created and attached here, before any click can reach
        // onViewClicked.
        mPresenter = new UpdateLoginPwdPresenter(this);
        mPresenter.attachView(this);
    }

    @OnClick({R.id.left_img, R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.tv_get_code:
                mPresenter.sendPwdSmsCode();
                break;
            // The password is taken untrimmed while the code is trimmed, so spaces typed in the
            // password are sent as part of it.
            case R.id.tv_submit:
                // ApiService's order: password, code, sign.
                mPresenter.updatePassword(etPassword.getText().toString(), etCode.getText().toString().trim(), sign);
                break;
        }
    }

    @Override
    public void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> data) {
        // Only a code-0 reply replaces the sign; the server's message is toasted either way.
        if (data.getCode() == 0) {
            sign = data.getData().getSign();
        }
        ToastUtil.showMsg(this, data.getMsg());
    }

    @Override
    public void onSuccess(BaseObjectBean data) {
        ToastUtil.showMsg(this, data.getMsg());
        // The toast is shown before this check, so the message appears whether or not the screen
        // closes.
        if (data.getCode() == 0) {
            finish();
            ActivityAnimationUtils.outActivity(this);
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
    public void onError(Throwable e) {

    }
}
