/*
 * Launch screen that decides where the app starts. On first run, detected by the stored "yuedu"
 * value being "-1", it shows an agreement popup that cannot be dismissed; accepting stores "1" and
 * opens MainActivity, while cancelling closes the app screen. Otherwise a two-second timer fires
 * mHandler, which opens MainActivity if a token is stored and LoginActivity if not. onSuccess
 * routes by the server's authentication status. The popup's links open the service agreement and
 * privacy policy in H5Activity.
 */
package com.rennoren.yingbaolife.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.contract.SplashContract;
import com.dalrelor.network.presenter.SplashPresenter;
import com.lxj.xpopup.XPopup;
import com.rennoren.yingbaolife.MainActivity;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.wiget.XieYiPop;

public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements SplashContract.View, XieYiPop.OnClickTextLister {

    /**
     * Runs 2000 ms in total with 1000 ms ticks; ticks are ignored and only onFinish matters.
     */
    private CountDownTimer timer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            mHandler.sendEmptyMessage(0);
        }
    };

    /**
     * A token of "-1" means no stored login, so LoginActivity opens; any other value opens
     * MainActivity. Both branches finish the splash so Back does not return to it.
     */
    private Handler mHandler = new Handler(message -> {
        if (!SharedConstants.getToken().equals("-1")) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            ActivityAnimationUtils.inActivity(SplashActivity.this);
            finish();
        } else {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            ActivityAnimationUtils.inActivity(SplashActivity.this);
            finish();
        }

        return false;
    });
    XieYiPop xieYiPop;
    @Override
    public void initView() {
        // When a launch only brings an existing task to the front, this extra splash instance
        // closes at once and leaves the current screen in place.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        mPresenter = new SplashPresenter(this);
        mPresenter.attachView(this);
        // "-1" means the agreement has not been accepted yet; in that case the timer is not
        // started and navigation waits for the popup buttons.
        if (SharedConstants.getYuedu().equals("-1")){
            xieYiPop = new XieYiPop(this,onClickListener);
            xieYiPop.setOnClickTextLister(this);
            // Touching outside the popup and pressing Back are both disabled, so the user must
            // choose cancel or accept.
            new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(xieYiPop).show();
        }else {
            timer.start();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(false,0.2f).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_splash;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops a late onFinish from starting a new screen after the splash
        // is destroyed.
        timer.cancel();
    }

    @Override
    public void onSuccess(BaseObjectBean<IsAuthBean> bean) {
        // is_auth 2 opens MainActivity, 0 opens RealNameActivity, and 1 or 3 open
        // RealNameNextActivity; any other value starts nothing, but the splash still finishes.
        if (bean.getData().getIs_auth()==2){
            startActivity(new Intent(this, MainActivity.class));
        }else if (bean.getData().getIs_auth()==0){
            startActivity(new Intent(this, RealNameActivity.class));
        }else if (bean.getData().getIs_auth()==1||bean.getData().getIs_auth()==3){
            startActivity(new Intent(this, RealNameNextActivity.class));
        }
        ActivityAnimationUtils.inActivity(this);
        finish();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
//                取消
                case R.id.tv_cancel:
                    xieYiPop.dismiss();
                    finish();
                    break;
//                确定
                case R.id.tv_sure:
                    // Storing "1" under "yuedu" is what lets later launches skip the popup and use
                    // the timer path.
                    SharedPreferencesUtil.putString("yuedu", "1");
                    xieYiPop.dismiss();
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    ActivityAnimationUtils.inActivity(SplashActivity.this);
                    finish();
                    break;

            }
        }
    };

    @Override
    public void onServiceLister() {
        // H5Activity receives the page address in the "url" extra and its heading in the "title"
        // extra.
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("url", "http://www.example/blindbox.php/webpage/page/index/type/REGISTER_TREATY.html");
        intent.putExtra("title", "服务协议");
        startActivity(intent);
        ActivityAnimationUtils.inActivity(this);
    }

    @Override
    public void onPrivacyLister() {
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("url", "http://www.example/blindbox.php/webpage/page/privacy_policy");
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
        ActivityAnimationUtils.inActivity(this);
    }
}
