/*
 * Binds a new phone number to the account. Get-code asks the presenter to send a code to the
 * number typed in etPhone, and a successful reply's sign is kept. Submit sends the typed number,
 * the code and that sign. When the presenter reports code 0 for the bind, the number captured at
 * submit is stored under "phone" with SharedPreferencesUtil and the screen closes. The presenter
 * answers through onGetCodeSuccess, onSuccess and the loading hooks.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.EditText;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.UpdateTelContract;
import com.dalrelor.network.presenter.UpdateTelPresenter;
import com.rennoren.yingbaolife.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 修改手机号：验证码发到新手机号，验证后绑定，并存为本机的手机号
 */
public class UpdateTelActivity extends BaseMvpActivity<UpdateTelPresenter> implements UpdateTelContract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * Replaced only by a code-0 reply to a code request; the newest such reply wins.
     */
    private String sign = "";
    /**
     * Captured on submit and read in onSuccess, so the stored number is the one submitted even if
     * the field is edited while the request runs.
     */
    private String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.layout_update_tel;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("修改手机号");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        mPresenter = new UpdateTelPresenter(this);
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
                // Trimmed, so leading or trailing spaces in the field never reach the presenter.
                mPresenter.sendBindSmsCode(etPhone.getText().toString().trim());
                break;
            case R.id.tv_submit:
                // Trimmed the same way as for the code request, so both calls see the same number
                // for the same input.
                mobile = etPhone.getText().toString().trim();
                // ApiService's order: mobile, code, sign.
                mPresenter.bindMobile(mobile, etCode.getText().toString().trim(), sign);
                break;
        }
    }

    @Override
    public void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> data) {
        if (data.getCode() == 0) {
            sign = data.getData().getSign();
        }
        ToastUtil.showMsg(this, data.getMsg());
    }

    @Override
    public void onSuccess(BaseObjectBean data) {
        ToastUtil.showMsg(this, data.getMsg());
        if (data.getCode() == 0) {
            // Only a code-0 reply updates the stored "phone" value; on any other code the screen
            // stays open with the message toasted.
            SharedPreferencesUtil.putString("phone", mobile);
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
