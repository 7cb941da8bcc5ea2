/*
 * Fills and submits the debit card form through AddSavingDePresenter. initView sets up the
 * presenter, a bank lookup on the card number, and prefill from the intent in edit mode. It also
 * sets up a photo scan whose recognised number lands in the card field, and a getSimpleInfo
 * request whose reply fills the holder's name and ID number. Submit sends the intent's type, the
 * holder fields and the trimmed card fields to BindcardHandleBankCard, and a reply with code 0
 * closes the screen.
 */
package com.rennoren.yingbaolife.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.AddSavingDeContract;
import com.dalrelor.network.presenter.AddSavingDePresenter;
import com.lxj.xpopup.XPopup;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.utils.Constans;
import com.rennoren.yingbaolife.utils.TakePhotoUtils;

import java.io.File;

/**
 * Binds the debit card that withdrawals go to ("type" "add"), or replaces it ("type" "edit", with
 * the current card's "name" and "cardNo"). The holder's name and ID number come from the account.
 */
public class AddSavingDeCardActivity extends BaseMvpActivity<AddSavingDePresenter> implements AddSavingDeContract.View {

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.et_bank_cardno)
    EditText et_bank_cardno;
    @BindView(R.id.et_bank_name)
    EditText et_bank_name;
    @BindView(R.id.et_tel)
    EditText et_tel;
    /**
     * These are TextViews the user does not type into; onUserSuccess fills them.
     */
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.et_id_carad)
    TextView et_id_carad;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    private TakePhotoUtils takePhotoUtils;
    private TakePhotoPoP customPopup;

    @Override
    public int getLayoutId() {
        return R.layout.layout_add_saving_de_card;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        // Attached first, since the watcher, the photo callback and getSimpleInfo below all use
        // it.
        mPresenter = new AddSavingDePresenter(this);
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
                // Example: typing 19 digits fires lookups at lengths 16, 17, 18 and 19.
                if (s.length() >= 16) {
                    mPresenter.GetBankName(s.toString());
                }
            }
        });
        // Any type other than "edit", including none, gets the add title. In edit mode the watcher
        // is already set, so prefilling a card number of 16 or more characters starts a lookup
        // whose reply can replace the bank name taken from the intent.
        if ("edit".equals(getIntent().getStringExtra("type"))) {
            myToolbar.setMainTitle("更换储蓄卡");
            et_bank_cardno.setText(getIntent().getStringExtra("cardNo"));
            et_bank_name.setText(getIntent().getStringExtra("name"));
        } else {
            myToolbar.setMainTitle("添加储蓄卡");
        }
        takePhotoUtils = new TakePhotoUtils(this, new TakePhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                // The image goes to OcrBankCard as the Uri's string form together with the two
                // Constans values.
                mPresenter.OcrBankCard(Constans.FACEPP_API_KEY_PLACEHOLDER, Constans.FACEPP_API_SECRET_PLACEHOLDER, outputUri.toString());
            }
        }, false);
        // Run last; until its reply arrives, the holder name and ID fields keep whatever the
        // layout gave them.
        mPresenter.getSimpleInfo();
    }

    @OnClick({R.id.tv_submit, R.id.img_photo, R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // type is read again from the intent and passed as is, so it is null if the screen was
            // opened without it; the name and ID number are sent untrimmed.
            case R.id.tv_submit:
                // ApiService.BindcardHandleBankCard order: type, realname, idcard, bankname, bankcard, mobile.
                mPresenter.BindcardHandleBankCard(getIntent().getStringExtra("type"),
                        et_name.getText().toString(),
                        et_id_carad.getText().toString(),
                        et_bank_name.getText().toString().trim(),
                        et_bank_cardno.getText().toString().trim(),
                        et_tel.getText().toString().trim());
                break;
            case R.id.img_photo:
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

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup is dismissed before the photo action starts.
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
        // Every result is forwarded so takePhotoUtils can handle its own requests.
        takePhotoUtils.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public void onUserSuccess(BaseObjectBean<UserInfoBean> data) {
        // Only a code-0 reply fills the holder fields; any other code shows the server message.
        if (data.getCode() == 0) {
            et_name.setText(data.getData().getRealname());
            et_id_carad.setText(data.getData().getIdcard());
        } else {
            ToastUtil.showMsg(this, data.getMsg());
        }
    }

    @Override
    public void onrBankCardSuccess(BankCardBean data) {
        // A null or empty card list shows a toast asking for a new photo.
        if (data.getBank_cards() == null || data.getBank_cards().isEmpty()) {
            ToastUtil.showMsg(this, "未识别到银行卡，请重新拍照");
            return;
        }
        // Only the first recognised card is used, and setting it runs the watcher, so a number of
        // 16 or more characters looks up its bank.
        et_bank_cardno.setText(data.getBank_cards().get(0).getNumber());
    }

    @Override
    public void onSuccess(BaseObjectBean<BackInfoBean> data) {
        if (data.getCode() == 0) {
            et_bank_name.setText(data.getData().getBankname());
        } else {
            ToastUtil.showMsg(this, data.getMsg());
        }
    }

    @Override
    public void onAddCreditCardSuccess(BaseObjectBean data) {
        // The message is shown on success and failure alike; only code 0 closes the screen.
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
     * Request failures show nothing on this screen.
     */
    @Override
    public void onError(Throwable throwable) {

    }
}
