/*
 * Shows the account summary and starts the settings changes. onResume calls accountIndex every
 * time the screen comes back, so changes made in PersonInfoActivity, UpdateTelActivity or
 * UpdateLoginPwdActivity appear on return; onSuccess fills the avatar, nickname, phone and
 * verification state. An avatar change opens a TakePhotoPoP whose buttons call TakePhotoUtils. The
 * photo comes back through onActivityResult, is compressed by Luban and sent to avatar as base64,
 * and a code of 0 in onAvatarSuccess reloads the account. The update check sends "android" to
 * CheckUpdate and shows either a dialog or a latest-version toast.
 */
package com.rennoren.yingbaolife.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.FileUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.common.wiget.TakePhotoPoP;
import com.dalrelor.network.bean.AccountIndexBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CheckUpdateBean;
import com.dalrelor.network.contract.SetContract;
import com.dalrelor.network.presenter.SetPresenter;
import com.lxj.xpopup.XPopup;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.utils.TakePhotoUtils;
import com.rennoren.yingbaolife.utils.UpdateUtil;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import butterknife.BindView;
import butterknife.OnClick;
import okio.BufferedSource;
import okio.Okio;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 设置：账户信息（头像、昵称、手机号、实名），更换头像，修改昵称、登录密码、手机号，检查更新
 */
public class SetActivity extends BaseMvpActivity<SetPresenter> implements SetContract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.head_ico)
    CircleImageView headIco;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    /**
     * Created in initView. onActivityResult and the popup buttons both use it, so they depend on
     * initView having run.
     */
    private TakePhotoUtils takePhotoUtils;
    /**
     * A new popup replaces this on each head click, and photoListener dismisses whichever one was
     * shown last.
     */
    private TakePhotoPoP takePhotoPoP;

    @Override
    public int getLayoutId() {
        return R.layout.layout_set;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("设置");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        mPresenter = new SetPresenter(this);
        mPresenter.attachView(this);
        takePhotoUtils = new TakePhotoUtils(this, new TakePhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                // ignoreBy(100) tells Luban to leave files of 100 KB or less uncompressed. Output
                // files are written under FileUtils.getPath().
                Luban.with(SetActivity.this).load(Collections.singletonList(outputUri)).ignoreBy(100)
                        .setTargetDir(FileUtils.getPath()).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // No upload endpoint: the picture goes to saveAvatar as a data URL.
                        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                            // Base64 turns 3 bytes into 4 characters, so a 30 KB file (30,720
                            // bytes) becomes 40,960 characters. NO_WRAP keeps them on one line
                            // inside the data URL, and try-with-resources closes the source on
                            // success and on failure.
                            mPresenter.avatar("data:image/jpeg;base64," + Base64.encodeToString(source.readByteArray(), Base64.NO_WRAP));
                        } catch (IOException e) {
                            ToastUtil.showMsg(SetActivity.this, "图片读取失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure gets the same toast as a read failure, and no
                        // avatar request is sent.
                        ToastUtil.showMsg(SetActivity.this, "图片读取失败");
                    }
                }).launch();
            }
        }, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after initView on the first start and again on every return from a child
        // screen, so the summary reflects the latest server state.
        mPresenter.accountIndex();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to TakePhotoUtils without first checking the request code.
        takePhotoUtils.attachToActivityForResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.left_img, R.id.layout_head, R.id.layout_nickname, R.id.layout_phone, R.id.layout_pwd, R.id.layout_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.layout_head:
                takePhotoPoP = new TakePhotoPoP(this, photoListener);
                // With dismissOnTouchOutside, a tap outside closes the popup without choosing.
                new XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(takePhotoPoP).show();
                break;
            case R.id.layout_nickname:
                // The nickname passed on is the text currently shown, which is whatever
                // accountIndex last loaded.
                startActivity(new Intent(this, PersonInfoActivity.class).putExtra("nickname", tvNickname.getText().toString()));
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.layout_phone:
                startActivity(new Intent(this, UpdateTelActivity.class));
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.layout_pwd:
                // The mobile number passed on is the displayed one, so it is empty if the account
                // has not loaded yet.
                startActivity(new Intent(this, UpdateLoginPwdActivity.class).putExtra("mobile", tvPhone.getText().toString()));
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.layout_update:
                mPresenter.CheckUpdate("android");
                break;
        }
    }

    private View.OnClickListener photoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup closes before the choice is acted on, whichever button was pressed.
            takePhotoPoP.dismiss();
            switch (v.getId()) {
                case R.id.pickPhotoBtn:
                    takePhotoUtils.selectPhoto();
                    break;
                case R.id.takePhotoBtn:
                    if (ActivityCompat.checkSelfPermission(SetActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // When permission is missing, only the request is made here. The user has
                        // to press the camera button again after granting it.
                        ActivityCompat.requestPermissions(SetActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                    } else if (FileUtils.hasSdcard()) {
                        takePhotoUtils.takePhoto();
                    } else {
                        ToastUtil.showMsg(SetActivity.this, "设备没有SD卡！");
                    }
                    break;
            }
        }
    };

    @Override
    public void onSuccess(BaseObjectBean<AccountIndexBean> bean) {
        // On a nonzero code the previous values stay on screen and only the message is shown.
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        AccountIndexBean account = bean.getData();
        Glide.with(this).load(account.getHeadimg()).placeholder(R.drawable.my_header_ico).into(headIco);
        tvNickname.setText(account.getNickname());
        tvPhone.setText(account.getMobile());
        // Only an is_auth of exactly 1 shows as verified; 0 or any other value shows as
        // unverified.
        tvAuth.setText(account.getIs_auth() == 1 ? "已实名" : "未实名");
    }

    @Override
    public void onCheckUpdateSuccess(CheckUpdateBean bean) {
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
        } else if (!UpdateUtil.showUpdateDialog(this, bean)) {
            ToastUtil.showMsg(this, "当前已是最新版本");
        }
    }

    @Override
    public void onAvatarSuccess(BaseObjectBean bean) {
        ToastUtil.showMsg(this, bean.getMsg());
        if (bean.getCode() == 0) {
            // Reloading the account shows the avatar as the server now stores it, instead of the
            // local picture.
            mPresenter.accountIndex();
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
