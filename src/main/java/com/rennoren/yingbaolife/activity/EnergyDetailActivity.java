/*
 * Asks WithdrwalInnerPresenter for one record, using the "id" and "type" extras, right after
 * attaching this view. The reply comes back in onSuccess, which fills the text views on code 0 and
 * otherwise shows the server's message. Errors are ignored, and the loading dialog is shown and
 * dismissed through LoadingDialogUtils.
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

/**
 * One energy-crystal record (unpacking reward or payment), fetched by the "id" and "type" extras.
 */
public class EnergyDetailActivity extends BaseMvpActivity<WithdrwalInnerPresenter> implements WithdrawalInnerContract.View {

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
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_type)
    TextView etType;
    @BindView(R.id.et_count)
    TextView etCount;
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("能量晶详情");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        mPresenter = new WithdrwalInnerPresenter(this);
        mPresenter.attachView(this);
        // Both extras are passed on as received; this is the only request the screen makes.
        mPresenter.getWithdrawalInner(getIntent().getStringExtra("id"), getIntent().getStringExtra("type"));
    }

    @Override
    public void onSuccess(BaseObjectBean<WithdrawalInnerBean> bean) {
        if (bean.getCode() == 0) {
            etTitle.setText(bean.getData().getRemarks());
            // Concatenating with "" turns the amount into text, so setText receives a CharSequence
            // rather than a number.
            etMoney.setText(bean.getData().getAmount() + "");
            etNo.setText(bean.getData().getSno());
            etTime.setText(bean.getData().getPaytime());
            etName.setText(bean.getData().getGroup_name());
            etType.setText(bean.getData().getGroup_type());
            // etCount shows the same amount as etMoney.
            etCount.setText(bean.getData().getAmount() + "");
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    /**
     * A failed request leaves the fields empty with no message.
     */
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

    @Override
    public int getLayoutId() {
        return R.layout.layout_energy_detail;
    }
}
