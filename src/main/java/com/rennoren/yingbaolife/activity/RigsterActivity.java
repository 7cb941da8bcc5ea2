/*
 * Registers an account in two steps. Get code sends the trimmed phone number to signupSendSmsCode,
 * and a code of 0 in onGetCodeSuccess stores the returned sign. Submit sends referee, phone,
 * password, the typed code and the stored sign to signupRegister. A code of 0 in onSuccess closes
 * the screen after the server message.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.EditText;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.RigsterContract;
import com.dalrelor.network.presenter.RigsterPresenter;
import com.rennoren.yingbaolife.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 注册：获取短信验证码，再以手机号、密码、验证码和推荐人注册，成功后回到登录
 */
public class RigsterActivity extends BaseMvpActivity<RigsterPresenter> implements RigsterContract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_referee)
    EditText etReferee;
    /**
     * Holds the sign from the last successful code request. Submit sends whatever is held, so
     * registering before any request sends this starting value.
     */
    private String sign = "";

    @Override
    public int getLayoutId() {
        return R.layout.layout_rigster;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("注册");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        mPresenter = new RigsterPresenter(this);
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
                // The number is trimmed, so spaces pasted around it are not sent.
                mPresenter.signupSendSmsCode(etPhone.getText().toString().trim());
                break;
            // The password is the only field sent untrimmed, so spaces at its ends are part of it.
            case R.id.tv_submit:
                // ApiService's order: referee, mobile, password, code, sign.
                mPresenter.signupRegister(etReferee.getText().toString().trim(), etPhone.getText().toString().trim(),
                        etPassword.getText().toString(), etCode.getText().toString().trim(), sign);
                break;
        }
    }

    @Override
    public void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> data) {
        if (data.getCode() == 0) {
            // Only a code of 0 replaces sign. A failed request keeps the earlier one, so the sign
            // from an earlier successful request is still the one submitted.
            sign = data.getData().getSign();
        }
        // The server message is shown whether or not the request succeeded.
        ToastUtil.showMsg(this, data.getMsg());
    }

    @Override
    public void onSuccess(BaseObjectBean data) {
        ToastUtil.showMsg(this, data.getMsg());
        // Any nonzero code keeps the screen open with its fields, so the user can fix a value and
        // submit again.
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
    public void onError(Throwable throwable) {

    }
}
