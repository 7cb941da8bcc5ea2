/*
 * Runs the second identity step, binding a credit card. A picked card photo is shown and its URI
 * string sent to OcrBankCard, and onrBankCardSuccess puts the first card number read into the
 * number field. Submit first asks GetBankName for the bank of the typed number. A code of 0 in
 * onSuccess then sends that bank name and the six typed fields to addCreditCard, and a code of 0
 * there closes the screen through finshActivity. Any nonzero code stops the chain and shows the
 * server message.
 */
package com.rennoren.yingbaolife.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BankCardBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.RealNameNextContract;
import com.dalrelor.network.presenter.RealNameNextPresenter;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.utils.Constans;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Identity verification, step two: binds a credit card. A photo of the card is read by OCR into
 * the number; on submit the bank is looked up from the number, then the card is added.
 */
public class RealNameNextActivity extends BaseMvpActivity<RealNameNextPresenter> implements RealNameNextContract.View {
    /**
     * This is the only request code this screen uses; results that come back under any other code
     * are ignored.
     */
    private static final int PICK_CARD = 1;

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.img_card)
    ImageView imgCard;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_expired)
    EditText etExpired;
    @BindView(R.id.et_cvn)
    EditText etCvn;
    @BindView(R.id.et_billday)
    EditText etBillday;
    @BindView(R.id.et_repayday)
    EditText etRepayday;

    @Override
    public int getLayoutId() {
        return R.layout.layout_real_name_next;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("绑定信用卡");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        mPresenter = new RealNameNextPresenter(this);
        mPresenter.attachView(this);
    }

    @OnClick({R.id.left_img, R.id.layout_card, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.layout_card:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_CARD);
                break;
            case R.id.tv_submit:
                // Only the number is needed for the lookup. The other fields are read later, in
                // onSuccess, so edits made while the lookup runs are included.
                mPresenter.GetBankName(etCardNo.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent changes nothing, so the earlier picture and number
        // stay.
        if (requestCode == PICK_CARD && resultCode == Activity.RESULT_OK && data != null) {
            Glide.with(this).load(data.getData()).into(imgCard);
            // The card is read from the URI string, not from image bytes. Glide loads the same URI
            // only to show it.
            mPresenter.OcrBankCard(Constans.FACEPP_API_KEY_PLACEHOLDER, Constans.FACEPP_API_SECRET_PLACEHOLDER, data.getData().toString());
        }
    }

    @Override
    public void onrBankCardSuccess(BankCardBean data) {
        // A card that was not read leaves the number for the user to type.
        if (data.getBank_cards() != null && !data.getBank_cards().isEmpty()) {
            // Only the first card read is used. The number remains editable, and the user can type
            // it when nothing is read.
            etCardNo.setText(data.getBank_cards().get(0).getNumber());
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<BackInfoBean> data) {
        if (data.getCode() == 0) {
            // The bank name comes from the lookup, not from the user. Every other value is raw
            // field text, neither trimmed nor checked.
            mPresenter.addCreditCard(etCardNo.getText().toString(), data.getData().getBankname(), etMobile.getText().toString(),
                    etExpired.getText().toString(), etCvn.getText().toString(), etBillday.getText().toString(), etRepayday.getText().toString());
        } else {
            ToastUtil.showMsg(this, data.getMsg());
        }
    }

    @Override
    public void onAddCreditCardSuccess(BaseObjectBean data) {
        ToastUtil.showMsg(this, data.getMsg());
        // On a nonzero code the screen stays open with its fields, so a corrected submit runs the
        // bank lookup again.
        if (data.getCode() == 0) {
            finshActivity();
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
