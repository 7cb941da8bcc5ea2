/*
 * Collects a credit card's details and submits them through RealNameNextPresenter. The card number
 * can be typed or read from a photo: TakePhotoUtils returns an image Uri, OcrBankCard sends it for
 * recognition, and onrBankCardSuccess writes the first recognised number into the field. Any
 * change that leaves 16 or more characters triggers GetBankName, whose result fills the bank name
 * in onSuccess. Submitting passes the trimmed fields to addCreditCard, and a reply with code 0
 * closes the screen.
 */
package com.rennoren.yingbaolife.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.common.wiget.TakePhotoPoP;
import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BankCardBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.RealNameNextContract;
import com.dalrelor.network.presenter.RealNameNextPresenter;
import com.lxj.xpopup.XPopup;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.utils.Constans;
import com.rennoren.yingbaolife.utils.TakePhotoUtils;

import java.io.File;

/**
 * Binds a credit card: the number (typed or scanned), the bank looked up from it, the reserved
 * phone, expiry, CVN, bill day and repayment day.
 */
public class AddCreditCardActivity extends BaseMvpActivity<RealNameNextPresenter> implements RealNameNextContract.View {

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.et_bank_cardno)
    EditText et_bank_cardno;
    @BindView(R.id.et_bank_name)
    EditText et_bank_name;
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
    private TakePhotoUtils takePhotoUtils;
    private TakePhotoPoP customPopup;

    @Override
    public int getLayoutId() {
        return R.layout.layout_add_credit_card;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("添加信用卡");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        // The presenter is attached before the watcher and the photo callback are set, since both
        // call it.
        mPresenter = new RealNameNextPresenter(this);
        mPresenter.attachView(this);
        // Card numbers have 16 to 19 digits: from 16 on, each change looks the bank up again.
        et_bank_cardno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing a 19-digit number fires four lookups, at lengths 16, 17, 18 and
                // 19, while pasting it whole fires one.
                if (s.length() >= 16) {
                    mPresenter.GetBankName(s.toString());
                }
            }
        });
        takePhotoUtils = new TakePhotoUtils(this, new TakePhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                // The image is passed as the Uri's string form together with the two Constans
                // values.
                mPresenter.OcrBankCard(Constans.FACEPP_API_KEY_PLACEHOLDER, Constans.FACEPP_API_SECRET_PLACEHOLDER, outputUri.toString());
            }
        }, false);
    }

    @OnClick({R.id.tv_submit, R.id.img_photo, R.id.left_img})
    public void onViewClicked(View view) {
        // Fields are sent as they stand after trim, so an empty field goes out as an empty string.
        switch (view.getId()) {
            case R.id.tv_submit:
                // ApiService.addCreditCard order: bankcard, bankname, mobile, expired, cvn, billday, repayday.
                mPresenter.addCreditCard(et_bank_cardno.getText().toString().trim(),
                        et_bank_name.getText().toString().trim(),
                        et_tel.getText().toString().trim(),
                        et_validity.getText().toString().trim(),
                        et_cvn2.getText().toString().trim(),
                        et_bill_day.getText().toString().trim(),
                        et_repayment_date.getText().toString().trim());
                break;
            case R.id.img_photo:
                // The popup is kept in customPopup so onClickListener can dismiss it before
                // acting.
                customPopup = new TakePhotoPoP(this, onClickListener);
                new XPopup.Builder(this).asCustom(customPopup).show();
                break;
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * Created with the activity but only run from the popup, by which time customPopup is set.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            customPopup.dismiss();
            switch (v.getId()) {
                case R.id.pickPhotoBtn:
                    takePhotoUtils.selectPhoto();
                    break;
                case R.id.takePhotoBtn:
                    takePhotoUtils.takePhoto();
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to takePhotoUtils so it can handle the pick or capture.
        takePhotoUtils.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public void onrBankCardSuccess(BankCardBean data) {
        // A null or empty list shows a toast asking for a new photo and leaves the field as it
        // was.
        if (data.getBank_cards() == null || data.getBank_cards().isEmpty()) {
            ToastUtil.showMsg(this, "未识别到银行卡，请重新拍照");
            return;
        }
        // Only the first recognised card is used; setting the text also runs the watcher, so a
        // number of 16 or more characters starts a bank lookup.
        et_bank_cardno.setText(data.getBank_cards().get(0).getNumber());
    }

    @Override
    public void onSuccess(BaseObjectBean<BackInfoBean> data) {
        // A non-zero code leaves the bank name unchanged and shows the server message.
        if (data.getCode() == 0) {
            et_bank_name.setText(data.getData().getBankname());
        } else {
            ToastUtil.showMsg(this, data.getMsg());
        }
    }

    @Override
    public void onAddCreditCardSuccess(BaseObjectBean data) {
        // The server message is shown whether or not the card was added.
        if (data.getCode() == 0) {
            finshActivity();
        }
        ToastUtil.showMsg(this, data.getMsg());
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
     * Request failures produce no message on this screen.
     */
    @Override
    public void onError(Throwable throwable) {

    }
}
