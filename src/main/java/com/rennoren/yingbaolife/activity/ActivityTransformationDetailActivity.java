/*
 * Shows the details of one transaction: amount, serial number, time, consume fee and remarks.
 * initView reads the "id" and "type" intent extras, chooses the toolbar title by type, and asks a
 * WithdrwalInnerPresenter for the record. The presenter replies through onSuccess and toggles the
 * progress dialog through showLoading and hideLoading. onCreate also binds the annotated views
 * with ButterKnife after the base class has run, and the back arrow leads to onViewClicked.
 */
package com.rennoren.yingbaolife.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInnerBean;
import com.dalrelor.network.contract.WithdrawalInnerContract;
import com.dalrelor.network.presenter.WithdrwalInnerPresenter;
import com.rennoren.yingbaolife.R;

/**
 * 交易详情
 */
public class ActivityTransformationDetailActivity extends BaseMvpActivity<WithdrwalInnerPresenter> implements WithdrawalInnerContract.View {

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.img_logo)
    CircleImageView imgLogo;
    @BindView(R.id.et_title)
    TextView etTitle;
    @BindView(R.id.et_money)
    TextView etMoney;
    @BindView(R.id.et_no)
    TextView etNo;
    @BindView(R.id.et_time)
    TextView etTime;
    @BindView(R.id.et_consume_fee)
    TextView etConsumeFee;
    @BindView(R.id.et_account)
    TextView etAccount;

    /**
     * The presenter is created and attached before the request is sent, so the reply can reach
     * this view.
     */
    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        mPresenter = new WithdrwalInnerPresenter(this);
        mPresenter.attachView(this);

        // "type" must be present: it is passed to the presenter and then compared with equals, and
        // a missing extra would throw NullPointerException there.
        mPresenter.getWithdrawalInner(getIntent().getStringExtra("id"), getIntent().getStringExtra("type"));
        // Only "1" and "2" set a title; any other type leaves the toolbar title unchanged.
        if (getIntent().getStringExtra("type").equals("1")) {
            myToolbar.setMainTitle("能量晶详情");

        } else if (getIntent().getStringExtra("type").equals("2")) {
            myToolbar.setMainTitle("激励晶详情");
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Code 0 fills the views from the response data. The amount is turned into text by appending
     * an empty string, and the fee and serial number are passed to setText as returned.
     */
    @Override
    public void onSuccess(BaseObjectBean<WithdrawalInnerBean> baseObjectBean) {
        if (baseObjectBean.getCode() == 0) {
            etTime.setText(baseObjectBean.getData().getPaytime());
            etMoney.setText(baseObjectBean.getData().getAmount() + "");
            etConsumeFee.setText(baseObjectBean.getData().getConsume_fee());
            etAccount.setText(baseObjectBean.getData().getAmount() + "");
            etTitle.setText(baseObjectBean.getData().getRemarks());
            etNo.setText(baseObjectBean.getData().getSno());

        } else {
            ToastUtil.showMsg(this, baseObjectBean.getMsg());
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

    /**
     * The back arrow finishes the activity and then plays the exit animation.
     */
    @OnClick(R.id.left_img)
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

    /**
     * Binds the annotated fields to the inflated views once the base class's onCreate has
     * returned, so any later use of the fields finds them set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The layout must contain every id bound above, because each binding is required and a missing
     * view fails the lookup.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_transformation_details;
    }
}
