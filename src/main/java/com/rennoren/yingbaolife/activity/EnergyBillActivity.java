/*
 * Builds three tabs of EnergyBillFragment for the same balance type: all rows ("0"), income ("1")
 * and spending ("2"). The toolbar title is picked from the same type extra. All three fragments
 * are kept alive so switching tabs does not rebuild them.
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
import com.rennoren.yingbaolife.fragment.EnergyBillFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The ledger of one balance, chosen by the "type" extra (1 energy, 2 incente, 3 credit): tabs of
 * all rows, income (genre 1) and spending (genre 2).
 */
public class EnergyBillActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<String> datas = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        String type = getIntent().getStringExtra("type");
        // Any type other than "1" or "2" gets the credit-crystal title.
        if (type.equals("1")) {
            myToolbar.setMainTitle("能量晶账单");
        } else if (type.equals("2")) {
            myToolbar.setMainTitle("激励晶账单");
        } else {
            myToolbar.setMainTitle("信用晶账单");
        }
        // datas and fragments are passed side by side to MyPagerAdapter, so tab titles and
        // fragments must stay in the same order.
        datas.add("全部");
        datas.add("收入");
        datas.add("支出");
        fragments.add(EnergyBillFragment.newInstance(type, "0"));
        fragments.add(EnergyBillFragment.newInstance(type, "1"));
        fragments.add(EnergyBillFragment.newInstance(type, "2"));
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), datas, fragments));
        // Called after setAdapter so the tabs are created from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 3 with 3 pages keeps every fragment alive, so switching tabs does not reload
        // a list.
        viewPager.setOffscreenPageLimit(datas.size());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_energy_bill;
    }

    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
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
