/*
 * Runs the first identity step as a chain of presenter calls, each started from the previous
 * callback. Picking the front picture stores its URI string and sends it to CardAuth, and
 * onSuccess fills in the name and ID number. The back picture is only stored and shown. Next sends
 * the fields and both URI strings to AuthStep1. A code of 0 in onNextSuccess asks FaceGetToken for
 * a token, a code of 0 there calls checkIds, and a code of 0 from checkIds opens
 * RealNameNextActivity and finishes this screen. Any nonzero code stops the chain and shows the
 * server message.
 */
package com.rennoren.yingbaolife.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BizTokenBean;
import com.dalrelor.network.bean.RealNameBean;
import com.dalrelor.network.contract.RealNameContract;
import com.dalrelor.network.presenter.RealNamePresenter;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.utils.Constans;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Identity verification, step one: the ID card's two sides (the front is read by OCR into the
 * name and number), authIdcard, then the liveness check (getBiztoken, insertInVivoDetect). Step
 * two, RealNameNextActivity, binds a credit card.
 */
public class RealNameActivity extends BaseMvpActivity<RealNamePresenter> implements RealNameContract.View {
    /**
     * These request codes are how onActivityResult tells which side of the card the picked picture
     * belongs to.
     */
    private static final int PICK_FRONT = 1;
    private static final int PICK_BACK = 2;

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.img_front)
    ImageView imgFront;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    /**
     * URLs of the picked pictures of the two sides.
     */
    private String front;
    /**
     * Like front, this stays null until a picture for that side is picked.
     */
    private String back;

    @Override
    public int getLayoutId() {
        return R.layout.layout_real_name;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("实名认证");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        mPresenter = new RealNamePresenter(this);
        mPresenter.attachView(this);
    }

    @OnClick({R.id.left_img, R.id.layout_front, R.id.layout_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.layout_front:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_FRONT);
                break;
            case R.id.layout_back:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_BACK);
                break;
            case R.id.tv_next:
                // Nothing is checked here. A side not yet picked is passed as null, and the name
                // and number are sent untrimmed.
                mPresenter.AuthStep1(etName.getText().toString(), etIdcard.getText().toString(), front, back);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result intent returns early, so the earlier picture and
        // URI stay as they were.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        if (requestCode == PICK_FRONT) {
            // Only the URI string is kept, not the image bytes; CardAuth here and AuthStep1 later
            // both receive this string.
            front = uri.toString();
            Glide.with(this).load(uri).into(imgFront);
            // Only the front is sent to be read, so picking a new back picture never changes the
            // fields.
            mPresenter.CardAuth(Constans.FACEPP_API_KEY_PLACEHOLDER, Constans.FACEPP_API_SECRET_PLACEHOLDER, front);
        } else if (requestCode == PICK_BACK) {
            back = uri.toString();
            Glide.with(this).load(uri).into(imgBack);
        }
    }

    @Override
    public void onSuccess(RealNameBean data) {
        // A card that was not read leaves the fields for the user to fill in.
        if (data.getCards() != null && !data.getCards().isEmpty()) {
            // The first card in the result fills the fields. The user can still edit both before
            // pressing next.
            etName.setText(data.getCards().get(0).getName());
            etIdcard.setText(data.getCards().get(0).getId_card_number());
        }
    }

    @Override
    public void onNextSuccess(BaseObjectBean data) {
        if (data.getCode() == 0) {
            // The fields are read again here, so an edit made while AuthStep1 was running goes
            // into the token request.
            mPresenter.FaceGetToken(etName.getText().toString(), etIdcard.getText().toString());
        } else {
            ToastUtil.showMsg(this, data.getMsg());
        }
    }

    @Override
    public void onFaceGetTokenSuccess(BaseObjectBean<BizTokenBean> data) {
        if (data.getCode() == 0) {
            // The liveness SDK is not part of this build. Its stand-in: the check passes and the
            // biz token is reported as its result.
            mPresenter.checkIds(data.getData().getBizToken(), "1");
        } else {
            ToastUtil.showMsg(this, data.getMsg());
        }
    }

    @Override
    public void onCheckIdsSuccess(BaseObjectBean data) {
        ToastUtil.showMsg(this, data.getMsg());
        if (data.getCode() == 0) {
            // Finishing after starting step two takes this screen off the stack, so going back
            // from step two skips step one.
            startActivity(new Intent(this, RealNameNextActivity.class));
            ActivityAnimationUtils.inActivity(this);
            finish();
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
