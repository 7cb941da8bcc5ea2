/*
 * initView shows the card number from the "cardNo" extra and asks the presenter for that card's
 * stored details, which come back in onBankInfoSuccess. Submit sends the card number, bank name
 * and five edited fields to addCreditCard, and a code-0 reply closes the screen. The presenter is
 * created and attached in initView before any request, so its replies reach this view. Permission
 * results are handed to the generated dispatcher, which calls the permission methods below.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CreditCardInfoBean;
import com.dalrelor.network.contract.EditCreditCardContract;
import com.dalrelor.network.presenter.EditCreditCardPresenter;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.wiget.PermissionDialog;

import permissions.dispatcher.PermissionRequest;

/**
 * Edits the credit card given by the "cardNo" extra: its bank is looked up from the number, then
 * the phone, expiry, CVN, bill day and repayment day can be changed.
 */
public class EditCreditCardActivity extends BaseMvpActivity<EditCreditCardPresenter> implements EditCreditCardContract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tv_bank_card)
    TextView tv_bank_card;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.head_ico)
    CircleImageView head_ico;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.et_validity)
    EditText et_validity;
    @BindView(R.id.et_cvn2)
    EditText et_cvn2;
    @BindView(R.id.et_bill_day)
    EditText et_bill_day;
    @BindView(R.id.et_repayment_date)
    EditText et_repayment_date;

    @Override
    public int getLayoutId() {
        return R.layout.layout_edit_credit_card;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("编辑信用卡");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        // The view must be attached before BindcardBankInfo runs, or the reply would have no view
        // to call back.
        mPresenter = new EditCreditCardPresenter(this);
        mPresenter.attachView(this);
        tv_bank_card.setText(getIntent().getStringExtra("cardNo"));
        mPresenter.BindcardBankInfo(getIntent().getStringExtra("cardNo"));
    }

    @OnClick({R.id.tv_submit, R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Card number and bank name come from TextViews and are sent as shown; the five edit
            // fields are trimmed. Nothing is checked before the call.
            case R.id.tv_submit:
                // ApiService.editCreditCard order: bankcard, bankname, mobile, expired, cvn, billday, repayday.
                mPresenter.addCreditCard(tv_bank_card.getText().toString(),
                        tv_bank_name.getText().toString(),
                        et_tel.getText().toString().trim(),
                        et_validity.getText().toString().trim(),
                        et_cvn2.getText().toString().trim(),
                        et_bill_day.getText().toString().trim(),
                        et_repayment_date.getText().toString().trim());
                break;
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBankInfoSuccess(BaseObjectBean<CreditCardInfoBean> data) {
        // Code 0 fills every field from the stored record; any other code shows the server's
        // message and leaves the fields untouched.
        if (data.getCode() == 0) {
            tv_bank_name.setText(data.getData().getBankname());
            et_tel.setText(data.getData().getMobile());
            et_validity.setText(data.getData().getExpired());
            et_cvn2.setText(data.getData().getCvn());
            et_bill_day.setText(data.getData().getBillday());
            et_repayment_date.setText(data.getData().getRepayday());
        } else {
            ToastUtil.showMsg(this, data.getMsg());
        }
    }

    @Override
    public void onAddCreditCardSuccess(BaseObjectBean data) {
        // The server's message is shown on every reply, after finshActivity when the code is 0.
        if (data.getCode() == 0) {
            finshActivity();
        }
        ToastUtil.showMsg(this, data.getMsg());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results go to EditCreditCardActivityPermissionsDispatcher, which decides among
        // getPhoto, showRationale, multiDenied and multiNeverAsk.
        EditCreditCardActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Reached through EditCreditCardActivityPermissionsDispatcher only; no view of this screen asks
     * for a photo.
     */
    void getPhoto() {
    }

    /**
     * Passes the PermissionRequest to the rationale dialog so the user's choice can continue or
     * cancel the pending request.
     */
    void showRationale(PermissionRequest request) {
        PermissionDialog.showRationaleDialog(R.string.permission_camera_rationale, request, this);
    }

    void multiDenied() {
        ToastUtil.showMsg(this, R.string.permission_camera_denied);
    }

    /**
     * When the user has chosen not to be asked again, only a toast and PermissionDialog's own
     * dialog remain.
     */
    void multiNeverAsk() {
        Toast.makeText(this, R.string.permission_camera_never_ask_again, Toast.LENGTH_SHORT).show();
        PermissionDialog.showDialog(this);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    /**
     * A failed request shows no message and leaves the fields as they were.
     */
    @Override
    public void onError(Throwable throwable) {

    }
}
