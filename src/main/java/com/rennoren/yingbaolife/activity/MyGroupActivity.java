/*
 * Shows the user's group orders. It places a MyGruopFragment, built from the intent's type extra,
 * into fl_content under a toolbar whose back image finishes the screen with the exit animation.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.fragment.MyGruopFragment;

/**
 * My group orders: hosts MyGruopFragment with the "type" extra it was started with.
 */
public class MyGroupActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.layout_my_group_activity;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("我的拼团");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        // The type extra passes straight to the fragment; this screen does not read it itself.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, MyGruopFragment.newInstance(getIntent().getStringExtra("type")))
                .commit();
    }

    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                // finish comes first and the exit animation follows it, as on the other screens.
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
        }
    }
}
