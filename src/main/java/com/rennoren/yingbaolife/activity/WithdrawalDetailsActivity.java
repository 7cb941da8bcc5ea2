/*
 * Shows the details of one withdrawal. initView attaches a presenter, asks it for the record named
 * by the "id" and "type" intent extras, and picks the toolbar title from "type". The presenter
 * answers through the contract's View callbacks. showLoading and hideLoading wrap the request in a
 * progress dialog. onSuccess fills the bank, amount, status and fee fields and draws a three-step
 * progress timeline, or shows the server message as a toast when the response code is not zero.
 * The companion binding class injects the bound fields, so they hold views only between binding
 * and unbind.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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

public class WithdrawalDetailsActivity extends BaseMvpActivity<WithdrwalInnerPresenter> implements WithdrawalInnerContract.View {


    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;

    @BindView(R.id.img_logo)
    CircleImageView img_logo;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_bank_money)
    TextView tv_bank_money;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_bank_account)
    TextView tv_bank_account;
    @BindView(R.id.tv_transFee)
    TextView tv_transFee;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_rno)
    TextView tv_rno;
    @BindView(R.id.tv_step3)
    TextView tv_step3;
    @BindView(R.id.tv_step2)
    TextView tv_step2;
    @BindView(R.id.tv_step1)
    TextView tv_step1;
    @BindView(R.id.tv_step3_time)
    TextView tv_step3_time;
    @BindView(R.id.tv_step2_time)
    TextView tv_step2_time;
    @BindView(R.id.tv_step1_time)
    TextView tv_step1_time;

    @BindView(R.id.view_step3)
    View view_step3;
    @BindView(R.id.view_step2)
    View view_step2;

    @BindView(R.id.img_2)
    ImageView img_2;

    @BindView(R.id.img_3)
    ImageView img_3;


    /**
     * The layout must contain every id bound in the binding class, because each lookup there is a
     * required one and throws when an id is absent.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_withdrawal_details;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        // The presenter is created and attached before the request is issued, so its loading and
        // result callbacks can reach this activity.
        mPresenter = new WithdrwalInnerPresenter(this);
        mPresenter.attachView(this);
        // The request is sent before the title is set. Both extras come from the launching intent.
        mPresenter.getWithdrawalInner(getIntent().getStringExtra("id"), getIntent().getStringExtra("type"));

        // Only the type values "1", "2" and "3" set a title. Any other value leaves the toolbar's
        // default title in place.
        if (getIntent().getStringExtra("type").equals("1")) {
            myToolbar.setMainTitle("能量晶提现详情");
        } else if (getIntent().getStringExtra("type").equals("2")) {
            myToolbar.setMainTitle("激励晶提现详情");
        } else if (getIntent().getStringExtra("type").equals("3")) {
            myToolbar.setMainTitle("信用晶提现详情");
        }

    }


    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.left_img:
                // finish comes first, and then the exit transition is applied to this closing
                // activity.
                this.finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseObjectBean<WithdrawalInnerBean> data) {

        // A code of 0 is treated as success. Every other code shows the server message and leaves
        // the views untouched.
        if (data.getCode() == 0) {


            // The logo is loaded only when the URL is non-null and non-empty. Otherwise the image
            // view keeps whatever the layout gave it.
            if (data.getData().getBank_logo() != null && !data.getData().getBank_logo().equals("")) {
                Glide.with(this).load(data.getData().getBank_logo()).into(img_logo);
            }
            tv_bank_name.setText(data.getData().getBank_name());
            // The amount is shown after a currency sign by string concatenation, so an amount of
            // 100 displays as "￥100". The fee on the later line is shown the same way.
            tv_bank_money.setText("￥" + data.getData().getAmount());
            tv_state.setText(data.getData().getStateStr());
            tv_desc.setText(data.getData().getDesc());
            tv_bank_account.setText(data.getData().getAccount());
            tv_time.setText(data.getData().getApplytime());
            tv_rno.setText(data.getData().getSno());
            tv_transFee.setText("￥" + data.getData().getFee());

            // Process entries 0, 1 and 2 are read by index, so the response must carry at least
            // three steps. Step 1's time is always shown, unlike steps 2 and 3.
            tv_step1.setText(data.getData().getProcess().get(0).getName());
            tv_step1_time.setText(data.getData().getProcess().get(0).getTime());

            tv_step2.setText(data.getData().getProcess().get(1).getName());
            // A step without a time keeps its row height by showing step 1's time invisibly
            if (data.getData().getProcess().get(1).getTime() != null && !data.getData().getProcess().get(1).getTime().equals("")) {
                tv_step2_time.setText(data.getData().getProcess().get(1).getTime());
                tv_step2_time.setVisibility(View.VISIBLE);
            } else {
                tv_step2_time.setText(data.getData().getProcess().get(0).getTime());
                tv_step2_time.setVisibility(View.INVISIBLE);
            }


            tv_step3.setText(data.getData().getProcess().get(2).getName());
            if (data.getData().getProcess().get(2).getTime() != null && !data.getData().getProcess().get(2).getTime().equals("")) {
                tv_step3_time.setText(data.getData().getProcess().get(2).getTime());
                tv_step3_time.setVisibility(View.VISIBLE);
            } else {
                tv_step3_time.setText(data.getData().getProcess().get(0).getTime());
                tv_step3_time.setVisibility(View.INVISIBLE);
            }


            // A lightup value of 1 marks step 2 as done, with the success icon and a coloured
            // connector. Any other value gives the in-progress icon and a grey line.
            if (data.getData().getProcess().get(1).getLightup() == 1) {
                img_2.setImageResource(R.drawable.withdrawal_success);
                view_step2.setBackgroundResource(R.color.withdrawal_success);
            } else {
                img_2.setImageResource(R.drawable.withdrawal_process_ico);
                view_step2.setBackgroundResource(R.color.view_line);
            }

            // Step 3 has a third state. When it is not lit and its name exactly equals the failure
            // label, it gets the fail icon. Any other name falls through to the in-progress icon.
            if (data.getData().getProcess().get(2).getLightup() == 1) {
                img_3.setImageResource(R.drawable.withdrawal_success);
                view_step3.setBackgroundResource(R.color.withdrawal_success);
            } else if (data.getData().getProcess().get(2).getName().equals("提现失败")) {
                img_3.setImageResource(R.drawable.withdrawal_fail_ico);
                view_step3.setBackgroundResource(R.color.view_line);
            } else {
                img_3.setImageResource(R.drawable.withdrawal_process_ico);
                view_step3.setBackgroundResource(R.color.view_line);
            }

        } else {
            ToastUtil.showMsg(this, data.getMsg());
        }

    }

    @Override
    public void showLoading() {
        // The presenter calls showLoading and hideLoading around the request. Both go through one
        // shared dialog helper.
        LoadingDialogUtils.showProgress(this);

    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }
}
