/*
 * Shows the details of one credit record picked by the launching screen. initView reads the "id"
 * and "type" string extras, sends both to the presenter and sets the toolbar title from type. The
 * response arrives in onSuccess, which either fills the text fields or shows the server's message.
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

public class OpenGroupCreditDetailActivity extends BaseMvpActivity<WithdrwalInnerPresenter> implements WithdrawalInnerContract.View {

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
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_group_type)
    TextView etGroupType;
    @BindView(R.id.et_obtain_credit)
    TextView etObtainCredit;

    @Override
    public int getLayoutId() {
        return R.layout.layout_open_group_credit_details;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        //注册网络请求
        mPresenter = new WithdrwalInnerPresenter(this);
        mPresenter.attachView(this);
        // Expects both extras to be set; type must not be null because equals is called on it
        // below.
        mPresenter.getWithdrawalInner(getIntent().getStringExtra("id"),getIntent().getStringExtra("type"));
        //判断类型
        if(getIntent().getStringExtra("type").equals("1")){
            myToolbar.setMainTitle("能量晶详情");
        }else if(getIntent().getStringExtra("type").equals("2")){
            myToolbar.setMainTitle("激励晶详情");
        }else{
            myToolbar.setMainTitle("信用晶详情");
        }

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseObjectBean<WithdrawalInnerBean> data) {
        // Code 0 means success. Any other code shows data.getMsg() as a toast and leaves the
        // fields unchanged.
        if(data.getCode()==0){
            // The amount is turned into text with +""; the other values go to setText exactly as
            // returned.
            etMoney.setText(data.getData().getAmount()+"");
            etTitle.setText(data.getData().getRemarks());
            etNo.setText(data.getData().getSno());
            etTime.setText(data.getData().getPaytime());
            etName.setText(data.getData().getGroup_name());
            etGroupType.setText(data.getData().getGroup_type());
            etObtainCredit.setText(data.getData().getObtain_credit());
        }else{
            ToastUtil.showMsg(this,data.getMsg());
        }
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(OpenGroupCreditDetailActivity.this);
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
                ActivityAnimationUtils.outActivity(OpenGroupCreditDetailActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back-button click to this activity's views. The
        // layout must already be in the window, so this runs after super.onCreate.
        ButterKnife.bind(this);
    }
}
