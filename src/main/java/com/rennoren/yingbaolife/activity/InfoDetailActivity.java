/*
 * Shows one notice in two steps. initView asks the presenter's noticeInner for the notice with the
 * intent's id. onSuccess then loads the URL from a successful answer into the WebView, or toasts
 * the server's message when the code is not 0. The back image finishes the screen with the exit
 * animation.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;
import com.dalrelor.network.contract.NewsDetailContract;
import com.dalrelor.network.presenter.NewsDetailPresenter;
import com.rennoren.yingbaolife.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * An official notice: noticeInner gives the page of the notice with the "id" extra, shown here.
 */
public class InfoDetailActivity extends BaseMvpActivity<NewsDetailPresenter> implements NewsDetailContract.View {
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
        myToolbar.setMainTitle("消息详情");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        // Set before any URL loads, so the notice page and its links stay in this WebView;
        // JavaScript is left at the WebView default of off, unlike H5Activity.
        webView.setWebViewClient(new WebViewClient());
        mPresenter = new NewsDetailPresenter(this);
        mPresenter.attachView(this);
        // The request starts as soon as the view is built; nothing shows until onSuccess loads the
        // answer.
        mPresenter.noticeInner(getIntent().getStringExtra("id"));
    }

    @Override
    public void onSuccess(BaseObjectBean<ShareCodeUrlBean> data) {
        // Code 0 means success; only then is the data's URL read.
        if (data.getCode() == 0) {
            webView.loadUrl(data.getData().getUrl());
        } else {
            ToastUtil.showMsg(this, data.getMsg());
        }
    }

    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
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
