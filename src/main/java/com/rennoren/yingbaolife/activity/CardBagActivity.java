/*
 * Shows a three-page card wallet screen: a tab strip over a pager holding credit-card,
 * savings-card and coupon fragments. initView fills a title list and a fragment list in matching
 * order, hands both to one adapter, links the tabs to the pager and keeps every page loaded. Back
 * on the toolbar closes the screen with an exit animation.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.adapter.MyPagerAdapter;
import com.rennoren.yingbaolife.fragment.CouponFragment;
import com.rennoren.yingbaolife.fragment.CreditCardFragment;
import com.rennoren.yingbaolife.fragment.SavingsDepositCardFragment;

import java.util.ArrayList;
import java.util.List;

public class CardBagActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    MyPagerAdapter adapter;
    /**
     * Tab titles; their order must match the fragments list, since both lists go to the adapter
     * together and index 0, 1 and 2 pair up.
     */
    private List<String> datas = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("我的卡包");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);

        datas.add("信用卡");
        datas.add("储蓄卡");
        datas.add("优惠券");
        // Adds one tab per title; setupWithViewPager further down then rebuilds the tab strip from
        // the adapter once the pager is linked.
        for (String str : datas) {
            tabLayout.addTab(tabLayout.newTab().setText(str));
        }
        CreditCardFragment creditCardFragment = CreditCardFragment.newInstance();
        fragments.add(creditCardFragment);
        SavingsDepositCardFragment savingsDepositCardFragment = SavingsDepositCardFragment.newInstance();
        fragments.add(savingsDepositCardFragment);
        CouponFragment couponFragment = CouponFragment.newInstance();
        fragments.add(couponFragment);
        adapter = new MyPagerAdapter(getSupportFragmentManager(), datas, fragments);
        // The adapter is set first so the tab link and offscreen limit below act on its three
        // pages; a limit of datas.size() = 3 covers both neighbours of any page, so all three
        // fragments stay loaded while switching tabs.
        viewPager.setAdapter(adapter);
        // 给ViewPager绑定TabLayout
        tabLayout.setupWithViewPager(viewPager);
        //预加载
        viewPager.setOffscreenPageLimit(datas.size());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_card_bag;
    }

    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        // Only left_img is bound to this handler; finish is called before the exit animation call,
        // and any other id falls through to default.
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            default:
                break;
        }
    }
}
