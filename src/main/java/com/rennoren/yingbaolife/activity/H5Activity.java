package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Shows the page at the "url" extra under the "title" extra.
 */
public class H5Activity extends BaseActivity {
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
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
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
}
