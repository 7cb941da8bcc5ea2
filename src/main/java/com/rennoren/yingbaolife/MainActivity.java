/*
 * Shows one of three tab fragments and checks for an update when opened. Checking a radio button
 * in rgTab calls showTab, which adds the chosen fragment on first use and hides the others.
 * initView also creates and attaches a MainHomePresenter and asks it to check for an update; a
 * reply with code 0 opens the update dialog.
 */
package com.rennoren.yingbaolife;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.network.bean.CheckUpdateBean;
import com.dalrelor.network.contract.MainHomeContract;
import com.dalrelor.network.presenter.MainHomePresenter;
import com.rennoren.yingbaolife.fragment.HomeFragment;
import com.rennoren.yingbaolife.fragment.MyFragment;
import com.rennoren.yingbaolife.fragment.ShareFragment;
import com.rennoren.yingbaolife.utils.UpdateUtil;

import butterknife.BindView;

/**
 * The main screen: the home, share and my tabs; on opening it checks for a newer version.
 */
public class MainActivity extends BaseMvpActivity<MainHomePresenter> implements MainHomeContract.View {
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;

    /**
     * Each tab is created once and reused, so hiding and showing it keeps its state across tab
     * switches.
     */
    private final Fragment homeFragment = new HomeFragment();
    private final Fragment shareFragment = new ShareFragment();
    private final Fragment myFragment = new MyFragment();

    @Override
    public int getLayoutId() {
        return R.layout.layout_main;
    }

    @Override
    public void initView() {
        // The listener is set before rgTab.check below, so that check already shows the home tab.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home:
                        showTab(homeFragment);
                        break;
                    case R.id.rb_share:
                        showTab(shareFragment);
                        break;
                    case R.id.rb_my:
                        showTab(myFragment);
                        break;
                }
            }
        });
        rgTab.check(R.id.rb_home);
        mPresenter = new MainHomePresenter(this);
        // Attached before CheckUpdate so the presenter has a view to report to.
        mPresenter.attachView(this);
        mPresenter.CheckUpdate("android");
    }

    @Override
    public void onCheckUpdateSuccess(CheckUpdateBean data) {
        // Any other code is ignored and no dialog appears.
        if (data.getCode() == 0) {
            UpdateUtil.showUpdateDialog(this, data);
        }
    }

    /**
     * The check runs quietly behind the tabs: no loading dialog of its own.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * A failed update check is dropped without any message.
     */
    @Override
    public void onError(Throwable throwable) {
    }

    private void showTab(Fragment tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: with home shown, picking share adds and shows share, hides home, and skips my,
        // which was never added.
        for (Fragment fragment : new Fragment[]{homeFragment, shareFragment, myFragment}) {
            if (fragment == tab) {
                if (!fragment.isAdded()) {
                    transaction.add(R.id.fl_content, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the change at once, so isAdded() is current on the next call.
        transaction.commitNow();
    }
}
