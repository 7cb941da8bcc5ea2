/*
 * Shows the share posters returned by the presenter in a swipeable gallery and saves the selected
 * poster's QR-code image to external storage. initView calls share(), and onSuccess fills
 * shareBean and the banner, whose page listener keeps bannerPos current. A tap on the save button
 * passes through the permission dispatcher to takePhotoNeed, which asks the presenter for the
 * selected poster's image URL. onShareSuccess then downloads and writes the image on a worker
 * thread. Worker code never touches views directly: it posts codes to mHandler, which shows toasts
 * and re-enables the save button on the main thread.
 */
package com.rennoren.yingbaolife.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;
import com.dalrelor.network.contract.SharePosterContract;
import com.dalrelor.network.presenter.SharePosterPresenter;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.adapter.ImageShareAdapter;
import com.rennoren.yingbaolife.wiget.PermissionDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

public class SharePosterActivity extends BaseMvpActivity<SharePosterPresenter> implements SharePosterContract.View, OnPageChangeListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_save_photo)
    TextView mSaveBtn;
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    /**
     * Index of the last page reported by onPageSelected; it stays 0 until a page is selected, so
     * an unswiped gallery saves the first poster.
     */
    private int bannerPos;
    /**
     * Stays null until onSuccess gets code 0; takePhotoNeed reads it with bannerPos to pick the
     * poster id.
     */
    List<ShareBean> shareBean;

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("生成海报");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        // The presenter must be attached before share() is called so that its result can reach
        // onSuccess or onError on this view.
        mPresenter = new SharePosterPresenter(this);
        mPresenter.attachView(this);
        mPresenter.share();
    }


    /* 轮播图开始滚动 */
    @Override
    public void onStart() {
        super.onStart();
        banner.start();
    }

    /* 轮播图结束滚动 */
    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }


    /** 分享网络数据数据回调*/
    @Override
    public void onSuccess(BaseArrayBean<ShareBean> bean) {
        // Only code 0 fills the gallery; any other code leaves shareBean null, so a later save tap
        // returns early in takePhotoNeed.
        if (bean.getCode() == 0) {
            shareBean = bean.getData();
            // Auto-looping is off, so pages change only when the user swipes. The rounding,
            // gallery and transformer calls after it only change how the pages look.
            banner.isAutoLoop(false);
            banner.setAdapter(new ImageShareAdapter(bean.getData()));
            banner.setBannerRound(BannerUtils.dp2px(5));
            banner.setBannerGalleryMZ(20);
            banner.setBannerGalleryEffect(18, 10);
            banner.addPageTransformer(new AlphaPageTransformer());
            // Registering this activity is what drives onPageSelected and so keeps bannerPos in
            // step with the visible poster.
            banner.addOnPageChangeListener(this);
        }

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onShareSuccess(BaseObjectBean<ShareCodeUrlBean> bean) {
        if (bean.getCode() == 0) {
            // The button is disabled before the thread starts so a second tap cannot start a
            // second download; only SAVE_SUCCESS or SAVE_FAILURE in mHandler make it clickable
            // again.
            mSaveBtn.setClickable(false);
            // The download and file write block, so they run here and report back only through
            // mHandler messages.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The start toast and button state are set on the main thread.
                    mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                    // returnBitMap gives null on a bad URL, an I/O error or undecodable data, and
                    // saveImageToPhotos turns that null into SAVE_FAILURE.
                    Bitmap bitmap = returnBitMap(bean.getData().getUrl());
                    saveImageToPhotos(SharePosterActivity.this, bitmap);
                }
            }).start();
        }else {
            // On a non-zero code the server message is shown and the button stays clickable,
            // because it is only disabled on the success branch.
            ToastUtil.showMsg(this,bean.getMsg());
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

    @OnClick({R.id.left_img,R.id.tv_save_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                // The exit animation is applied right after finish() so it replaces the default
                // transition.
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.tv_save_photo:

                // If both storage permissions are already held, takePhotoNeed runs at once;
                // otherwise it runs later from onRequestPermissionsResult, or not at all if the
                // user refuses.
                SharePosterActivityPermissionsDispatcher.takePhotoNeedWithPermissionCheck(this);

                break;

        }
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        bannerPos =  position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_share_poster;
    }



    void takePhotoNeed() {
        // The poster id is taken from the item at bannerPos and sent as a String. Until onSuccess
        // has loaded a poster there is nothing to save.
        if (shareBean == null || shareBean.isEmpty()) return;
        mPresenter.getQrCodeUrl(""+shareBean.get(bannerPos).getId());//根据不同图片获取不同id
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher ignores request codes other than its own, so forwarding every result here
        // is harmless.
        SharePosterActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shown when the system says a rationale is due; the dialog gets the request so it can call
     * proceed() or cancel().
     */
    void takePhotoRationale(PermissionRequest request) {
        PermissionDialog.showRationaleDialog(R.string.permission_file_rationale, request, this);
    }

    void takePhotoDenied() {
        ToastUtil.showMsg(this, R.string.permission_file_denied);
    }

    /**
     * Reached when permission is refused and no rationale is due any more, i.e. the user has
     * chosen not to be asked again.
     */
    void takePhotoAgain() {
        Toast.makeText(this, R.string.permission_file_never_ask_again, Toast.LENGTH_SHORT).show();
        PermissionDialog.showFileDialog(this);
    }

    /**
     * Created while the activity is constructed on the main thread, so this Handler runs its
     * callback there even when the message comes from the worker thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                case SAVE_FAILURE:
                    ToastUtil.showMsg(SharePosterActivity.this, "图片保存失败,请稍后再试...");
                    mSaveBtn.setClickable(true);
                    break;
                case SAVE_SUCCESS:
                    ToastUtil.showMsg(SharePosterActivity.this, "图片保存成功,请到相册查找");
                    mSaveBtn.setClickable(true);
                    break;

                case SAVE_BEGIN:
                    ToastUtil.showMsg(SharePosterActivity.this, "开始保存图片...");
                    mSaveBtn.setClickable(false);
                    break;
                // DOWNEND and DOWNERRO are posted by getBitMap; they control a loading dialog
                // rather than the save button.
                case DOWNBEGIN:
                    LoadingDialogUtils.showProgress(SharePosterActivity.this, "图片加载中...");
                    break;
                case DOWNEND:
                    LoadingDialogUtils.dismiss();
                    break;
                case DOWNERRO:
                    ToastUtil.showMsg(SharePosterActivity.this,"图片加载失败,请稍后再试...");
                    LoadingDialogUtils.dismiss();
                    break;
            }


            return false;
        }

    });
    /**
     * Message codes for mHandler; each value must stay distinct because the callback switches on
     * them.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;
    private static final int DOWNBEGIN = 3;
    private static final int DOWNEND = 4;
    private static final int DOWNERRO = 5;

    /**
     * Runs on the worker thread. A null bitmap or a failed write reports SAVE_FAILURE, and only a
     * written file is announced to the gallery.
     */
    private void saveImageToPhotos(Context context, Bitmap bmp) {
        if (bmp == null) {
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A millisecond timestamp name gives every save its own file, e.g. a clock of 12345 ms
        // yields 12345.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        // try-with-resources closes the stream on both success and failure; JPEG quality 100 is
        // the highest the encoder accepts.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    //提供一个url参数,返回一个bitmap位图对象
    public final Bitmap returnBitMap(String url) {
        URL myFileUrl = null;

        Bitmap bitmap = null;
        try {

            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }

        try {

            HttpURLConnection conn = (HttpURLConnection) myFileUrl
                    .openConnection();

            conn.setDoInput(true);

            conn.connect();

            // try-with-resources closes the response stream once decoding finishes or throws.
            try (InputStream is = conn.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(is);
            }

        } catch (IOException e) {

            e.printStackTrace();
        }

        return bitmap;
    }

    //提供一个url参数,返回一个bitmap位图对象
    public final Bitmap getBitMap(String url) {

        URL myFileUrl = null;

        Bitmap bitmap = null;
        try {

            myFileUrl = new URL(url);

        } catch (MalformedURLException e) {
            e.printStackTrace();

            mHandler.obtainMessage(DOWNERRO).sendToTarget();
            return null;
        }

        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setDoInput(true);

            conn.connect();

            try (InputStream is = conn.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(is);
            }

            mHandler.obtainMessage(DOWNEND).sendToTarget();
        } catch (MalformedURLException e) {

            e.printStackTrace();

            mHandler.obtainMessage(DOWNERRO).sendToTarget();

        } catch (IOException e) {

            e.printStackTrace();

            mHandler.obtainMessage(DOWNERRO).sendToTarget();

        }

        return bitmap;
    }

}
