package com.dalrelor.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout, binds its views, then runs initView and the status bar set-up.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in initView by a screen that sets up the status bar itself.
     */
    protected boolean isChangerImmersionBar;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
        if (!isChangerImmersionBar) {
            initImmersionBar();
        }
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void finshActivity() {
        finish();
        ActivityAnimationUtils.outActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
