/*
 * Shows the details of a finished credit transfer, using the TransSuccessBean that
 * TMoneyToFriendsActivity places under the "date" extra. initView fills the number, amount, time
 * and recipient labels from it, and the back image finishes the screen with the exit animation.
 */
package com.rennoren.yingbaolife.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.TransSuccessBean;
import com.rennoren.yingbaolife.R;

public class TransSuccessActivity extends BaseActivity {


    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.et_no)
    TextView etNo;
    @BindView(R.id.et_consume_fee)
    TextView etConsumeFee;
    @BindView(R.id.et_time)
    TextView etTime;
    @BindView(R.id.et_people)
    TextView etPeople;

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("转赠成功");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
         // The key must match the one used by TMoneyToFriendsActivity when it starts this screen.
         transSuccessBean = (TransSuccessBean)getIntent().getSerializableExtra("date");
        etNo.setText(transSuccessBean.getSno());
        etConsumeFee.setText(transSuccessBean.getAmount());
        etTime.setText(transSuccessBean.getTime());
        etPeople.setText(transSuccessBean.getTouser());
    }
    TransSuccessBean transSuccessBean;
    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                // The exit animation is applied right after finish so it replaces the default
                // transition for this close.
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_credit_transformation_success;
    }
}
