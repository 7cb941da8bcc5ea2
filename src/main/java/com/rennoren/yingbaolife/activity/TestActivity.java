/*
 * Lets the user pick or take a photo, compresses it and shows it in the round head image. A tap on
 * head_img goes through TestActivityPermissionsDispatcher, which calls getPhoto once camera and
 * storage permissions are held. getPhoto opens a popup whose buttons start a gallery pick or a
 * camera capture through TakePhotoUtils. Results reach TakePhotoUtils via onActivityResult, and
 * its onFinish callback hands the Uri to Luban. The compressed file is loaded into head_img with
 * Glide. The dispatcher calls getPhoto, showRationale, multiDenied and multiNeverAsk directly, so
 * they must stay package-visible.
 */
package com.rennoren.yingbaolife.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.utils.FileUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.TakePhotoPoP;
import com.lxj.xpopup.XPopup;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.utils.TakePhotoUtils;
import com.rennoren.yingbaolife.wiget.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TestActivity extends BaseActivity {


    @BindView(R.id.head_img)
    CircleImageView head_img;

    @Override
    public void initView() {
        init();
    }
    private TakePhotoUtils takePhotoUtils;
    Uri outUri;
    private TakePhotoPoP customPopup;
    private void init() {

        takePhotoUtils = new TakePhotoUtils(this, new TakePhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                List<Uri> list = new ArrayList<>();
                // outUri keeps only the latest selection, and each compression run handles a
                // one-element list.
                outUri = outputUri;
                list.add(outputUri);
                Luban.with(TestActivity.this)
                        .load(list)
                        .ignoreBy(100)
                        .setTargetDir(FileUtils.getPath())
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Empty paths and paths ending in .gif in any letter case are not
                                // compressed. They come back to onSuccess under their own name,
                                // which is why that callback checks for gif again.
                                return (!TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"));
                            }

                        }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The name is lower-cased so ".GIF" is rejected as well as ".gif".
                        if (file.getName().toLowerCase().endsWith(".gif")) {
                            //gif格式 特殊处理
                            ToastUtil.showMsg(TestActivity.this, "上传格式不正确,请重新上传");
                        } else {
                            Glide.with(TestActivity.this).load(file).into(head_img);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                    }

                }).launch();
            }
        }, true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed on to TakePhotoUtils after the base handling, because the flow
        // into onFinish starts from it.
        takePhotoUtils.attachToActivityForResult(requestCode, resultCode, data);

    }

    @OnClick(R.id.head_img)
    public void onViewClicked() {
         // getPhoto is not called directly, so the popup appears only after the permission check.
         TestActivityPermissionsDispatcher.getPhotoWithPermissionCheck(this);
    }

    void getPhoto() {
        customPopup = new TakePhotoPoP(this, onClickListener);
        new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(customPopup)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and grant results so the dispatcher can match its own request
        // and pick grant, denial or never-ask handling.
        TestActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults);

    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup is closed before the switch, so either button, or any other id, dismisses
            // it.
            customPopup.dismiss();
            switch (v.getId()) {
                case R.id.pickPhotoBtn:
                    takePhotoUtils.selectPhoto();
                    break;
                case R.id.takePhotoBtn:
                    // Only capture is guarded by the storage check; gallery selection proceeds
                    // without it.
                    if (FileUtils.hasSdcard()) {
                        takePhotoUtils.takePhoto();
                    } else {
                        ToastUtil.showMsg(TestActivity.this, "设备没有SD卡！");
                    }
                    break;
            }
        }
    };

    // 展示缘由
    void showRationale(PermissionRequest request) {
        // The request object is passed to the dialog so its buttons can continue or cancel the
        // pending permission request.
        PermissionDialog.showRationaleDialog(R.string.permission_camera_rationale, request,TestActivity.this);
    }


    //取消权限弹窗
    void multiDenied() {
        ToastUtil.showMsg(TestActivity.this,R.string.permission_camera_denied);

    }

    //再也不询问
    void multiNeverAsk() {
        Toast.makeText(TestActivity.this, R.string.permission_camera_never_ask_again, Toast.LENGTH_SHORT).show();
        // After the toast, PermissionDialog.showDialog is opened as a second step.
        PermissionDialog.showDialog(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_test;
    }
}
