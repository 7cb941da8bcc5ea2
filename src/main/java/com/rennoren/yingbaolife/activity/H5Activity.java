/*
 * Hosts a WebView that loads the page named by the starting intent and exposes this activity to
 * the page's JavaScript under the name android. When the page calls upgrade, the presenter sends
 * the request. onSuccess receives the payment details and either opens the WeChat payment screen
 * for request code 21 or runs an Alipay PayTask on a worker thread. A toast reports success when
 * the WeChat screen returns RESULT_OK for code 21, and the back image closes the screen with the
 * exit animation.
 */
package com.rennoren.yingbaolife.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.contract.H5Contract;
import com.dalrelor.network.presenter.H5Presenter;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.wxapi.WXPayEntryActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Shows the page at the "url" extra under the "title" extra. The member upgrade page calls
 * android.upgrade(amount, after_lv, paytype); the upgrade is then paid as an order is.
 */
public class H5Activity extends BaseMvpActivity<H5Presenter> implements H5Contract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.layout_h5;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle(getIntent().getStringExtra("title"));
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        // Presenter is created and attached before the page loads, since the page's upgrade call
        // goes through mPresenter.
        mPresenter = new H5Presenter(this);
        mPresenter.attachView(this);
        // JavaScript must be on for the page to reach the android interface at all.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the page follows inside this WebView rather than
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        // Only methods marked @JavascriptInterface, here upgrade, can be called from the page, as
        // android.upgrade(...).
        webView.addJavascriptInterface(this, "android");
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Called by the page on its own thread; the request is made from the main thread with the
     * stored token.
     */
    @JavascriptInterface
    public void upgrade(final String amount, final String after_lv, final String paytype) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.upgrade(amount, after_lv, paytype, SharedConstants.getToken());
            }
        });
    }

    @Override
    public void onSuccess(BaseObjectBean<PayBean> bean) {
        // WeChat (1) and Alipay (2) pay as in SureOrderActivity; any other answer shows its message.
        if (bean.getCode() == 0 && bean.getData().getPay_type() == 1) {
            Intent intent = new Intent(this, WXPayEntryActivity.class);
            intent.putExtra("requestContent", bean.getData().getWx_info());
            // onActivityResult matches code 21 to know that a result came from the WeChat payment
            // screen.
            startActivityForResult(intent, 21);
        } else if (bean.getCode() == 0 && bean.getData().getPay_type() == 2) {
            final String orderInfo = (String) bean.getData().getInfo();
            // payV2 blocks until Alipay returns, so it runs off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    new PayTask(H5Activity.this).payV2(orderInfo, true);
                }
            }).start();
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 21 is reported; a cancelled WeChat payment, or any other
        // request, shows nothing.
        if (requestCode == 21 && resultCode == Activity.RESULT_OK) {
            ToastUtil.showMsg(this, "支付成功");
        }
    }

    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                // The exit animation is applied right after finish, as on the other screens here.
                ActivityAnimationUtils.outActivity(this);
                break;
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
