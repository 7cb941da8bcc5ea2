/*
 * Shows the details of one record. On start it reads the "id" and "type" intent extras, asks a
 * WithdrwalInnerPresenter to fetch the record, and sets the toolbar title from the type. The
 * presenter answers through onSuccess, which either fills the bound text views or shows the server
 * message as a toast. It also calls showLoading and hideLoading, which open and close a progress
 * dialog. The companion binding class injects the views and routes clicks on the back arrow to
 * onViewClicked.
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
 * 活动
 */
public class ActivityDetailActivity extends BaseMvpActivity<WithdrwalInnerPresenter> implements WithdrawalInnerContract.View {

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.img_logo)
    CircleImageView imgLogo;
    @BindView(R.id.et_title)
    TextView etTitle;
    @BindView(R.id.et_money)
    TextView etMoney;
    @BindView(R.id.et_time)
    TextView etTime;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_account)
    TextView etAccount;
    @BindView(R.id.et_get_mothed)
    TextView etGetMothed;

    /**
     * Sets up the toolbar, then creates and attaches the presenter before sending the request, so
     * the response has a view to come back to.
     */
    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        mPresenter = new WithdrwalInnerPresenter(this);
        mPresenter.attachView(this);

        // Both extras are passed on unchanged. "type" must be present, because the lines below
        // call equals on it and a null extra would throw NullPointerException.
        mPresenter.getWithdrawalInner(getIntent().getStringExtra("id"), getIntent().getStringExtra("type"));
        // Type "1" and type "2" each get their own title; any other value leaves the title as the
        // toolbar already had it.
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
     * Code 0 means success. The numeric amount becomes text by concatenation with an empty string,
     * and the method label is a fixed string rather than a value from the response.
     */
    @Override
    public void onSuccess(BaseObjectBean<WithdrawalInnerBean> baseObjectBean) {
        if (baseObjectBean.getCode() == 0) {
            etTime.setText(baseObjectBean.getData().getPaytime());
            etName.setText(baseObjectBean.getData().getGroup_name());
            etMoney.setText(baseObjectBean.getData().getAmount() + "");
            etAccount.setText(baseObjectBean.getData().getAmount() + "");
            etTitle.setText(baseObjectBean.getData().getRemarks());
            etGetMothed.setText("激励晶");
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
     * The back arrow finishes the screen and then runs the exit transition.
     */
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

    /**
     * Layout for this screen. It must contain every id bound above, because each binding is
     * required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_details;
    }
}
