/*
 * Shows the details of one record fetched by the id and type extras. initView asks the presenter
 * for the record and picks the toolbar title from the type; onSuccess copies time, amount, credit
 * value, remarks and serial number into the text views, or shows the server message when the code
 * is not 0. Back closes the screen with an exit animation.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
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

public class CreditDetailActivity extends BaseMvpActivity<WithdrwalInnerPresenter> implements WithdrawalInnerContract.View {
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
    @BindView(R.id.et_consume_fee)
    TextView etConsumeFee;
    @BindView(R.id.et_time)
    TextView etTime;

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        mPresenter = new WithdrwalInnerPresenter(this);
        mPresenter.attachView(this);
        // Both extras go to the request unchanged; the type extra is also read below and must be
        // present, since getStringExtra returns null for a missing extra and equals would then
        // throw.
        mPresenter.getWithdrawalInner(getIntent().getStringExtra("id"), getIntent().getStringExtra("type"));
        // Types "1" and "2" get their own titles; any other type value falls back to the third
        // title.
        if (getIntent().getStringExtra("type").equals("1")) {
            myToolbar.setMainTitle("能量晶详情");
        } else if (getIntent().getStringExtra("type").equals("2")) {
            myToolbar.setMainTitle("激励晶详情");
        } else {
            myToolbar.setMainTitle("信用晶详情");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_credit_details;
    }


    @Override
    public void onSuccess(BaseObjectBean<WithdrawalInnerBean> bean) {
        if (bean.getCode() == 0) {
            etTime.setText(bean.getData().getPaytime());
            // Appending "" makes the amount a String before setText, so an amount of 100 displays
            // as "100".
            etMoney.setText(bean.getData().getAmount() + "");
            etConsumeFee.setText(bean.getData().getObtain_credit());
            etTitle.setText(bean.getData().getRemarks());
            etNo.setText(bean.getData().getSno());
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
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
