/*
 * Screen for withdrawing a balance to a savings card, in one of two modes chosen by the "type"
 * intent extra ("1" or any other value). Each onResume asks the WthdrawalPresenter for withdrawal
 * info, and onSuccess fills in the card, limit and fee texts and keeps the data for the "all"
 * button. Submitting checks the amount and asks for confirmation in an IosTitlePop; on confirm it
 * calls applyWithdrawal. onApplySuccess opens WithdrawalDetailsActivity when the response code is
 * 0.
 */
package com.rennoren.yingbaolife.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.EditTextUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.IosTitlePop;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.ApplyWithdrawalBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInfoBean;
import com.dalrelor.network.contract.WthdrawalContract;
import com.dalrelor.network.presenter.WthdrawalPresenter;
import com.lxj.xpopup.XPopup;
import com.rennoren.yingbaolife.R;

import java.math.BigDecimal;

public class EnergyWthdrawalActivity extends BaseMvpActivity<WthdrawalPresenter> implements WthdrawalContract.View{
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.head_ico)
    CircleImageView head_ico;
    @BindView(R.id.tv_bank_card)
    TextView tv_bank_card;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_moeny)
    TextView tv_moeny;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.layout_address)
    LinearLayout layout_address;
    @BindView(R.id.layout_show)
    LinearLayout layout_show;
    @BindView(R.id.layout_jilijing)
    LinearLayout layout_jilijing;
    /**
     * A new popup is created on each submit; the shared onClickListener dismisses whichever popup
     * was last assigned here.
     */
    IosTitlePop iosPop;
    /**
     * Null until the first onSuccess; the tv_all button ignores taps before then.
     */
    private WithdrawalInfoBean withdrawalInfoBean;

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        // Created and attached here, before onResume first calls showWithdrawalInfo.
        mPresenter = new WthdrawalPresenter(this);
        mPresenter.attachView(this);
        EditTextUtils.setEditTextContent(et_money);
        EditTextUtils.setInputDecimals2(et_money, 2);
        // Type "1" hides layout_jilijing and shows the tv_info hint; any other value does the
        // reverse.
        if(getIntent().getStringExtra("type").equals("1")){
            myToolbar.setMainTitle("能量晶提现");
            layout_jilijing.setVisibility(View.GONE);
            tv_info.setVisibility(View.VISIBLE);
        }else{
            myToolbar.setMainTitle("激励晶提现");
            layout_jilijing.setVisibility(View.VISIBLE);
            tv_info.setVisibility(View.GONE);
        }
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text size is 24 while there is any input and 15 when the box is empty.
                if (editable.toString().length() != 0) {
                    et_money.setTextSize(24);
                } else {
                    et_money.setTextSize(15);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from AddSavingDeCardActivity reloads the card
        // binding state.
        mPresenter.showWithdrawalInfo(getIntent().getStringExtra("type"));
    }


    /**
     * One handler for four views, dispatched by id. left_img finishes the screen, and
     * layout_address opens AddSavingDeCardActivity in "add" mode.
     */
    @OnClick({R.id.left_img, R.id.tv_submit, R.id.layout_address, R.id.tv_all})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finshActivity();
                break;
            case R.id.layout_address:
                Intent inte = new Intent(this, AddSavingDeCardActivity.class);
                inte.putExtra("type","add");
                startActivity(inte);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.tv_all:
                // Copies the balance from the most recently loaded withdrawal info, once there is one.
                if (withdrawalInfoBean != null) et_money.setText(withdrawalInfoBean.getBalance());
                break;
            case R.id.tv_submit:
                // Empty input is rejected before it reaches the BigDecimal parse.
                if (et_money.getText().toString().trim().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入提现金额");
                    return;
                }
                BigDecimal amount = new BigDecimal(et_money.getText().toString().trim());
                // compareTo ignores scale, so "0", "0.0" and "0.00" all count as zero and are
                // rejected here.
                if (amount.compareTo(new BigDecimal(0)) == 0) {
                    ToastUtil.showMsg(this, "提现金额必须大于0");
                    return;
                }

                // The same type rule as in initView picks the dialog title.
                String title=getIntent().getStringExtra("type").equals("1")?"能量晶提现":"激励晶提现";
                iosPop = new IosTitlePop(this, onClickListener,
                        "确认提现" +et_money.getText().toString().trim()+"元到储蓄卡吗？", title, "取消", "确认");
                new XPopup.Builder(this).asCustom(iosPop).show();
                break;
        }
    }

    /**
     * Handles both popup buttons: cancel only dismisses, while sure dismisses and sends the type
     * with the amount text. The amount is read again at that moment, not taken from the submit
     * step.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
                case R.id.tv_sure:
                    iosPop.dismiss();
                    mPresenter.applyWithdrawal(getIntent().getStringExtra("type"),  et_money.getText().toString().trim());
                    break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.layout_energy_withdrawal;
    }


    @Override
    public void onSuccess(BaseObjectBean<WithdrawalInfoBean> bean) {
        // is_bind equal to 1 shows the bound-card area; any other value shows the add-card entry
        // instead.
        if(bean.getData().getIs_bind()==1){
            layout_show.setVisibility(View.VISIBLE);
            layout_address.setVisibility(View.GONE);
        }else{
            layout_show.setVisibility(View.GONE);
            layout_address.setVisibility(View.VISIBLE);
        }
        // Kept so that tv_all can copy the balance into the amount box.
        this.withdrawalInfoBean=bean.getData();
        tv_bank_name.setText(bean.getData().getBank_name());
        tv_bank_card.setText(bean.getData().getBank_cardno());
        Glide.with(this).load(bean.getData().getBank_logo()).into(head_ico);
        tv_info.setText("提示：满" + bean.getData().getMin() +"元可提现");
        tv_balance.setText("可提现到卡" + bean.getData().getBalance() +"元");
        tv_moeny.setText("1、满" + bean.getData().getMin() +"元可提现，每日最多可提" + bean.getData().getMax() +"元");
        tv_time.setText("2、每日可提现时间：" + bean.getData().getTimesolt());
        tv_fee.setText("3、手续费：" + bean.getData().getFee() +"/笔");
    }
    @Override
    public void onApplySuccess(BaseObjectBean<ApplyWithdrawalBean> bean) {
        // Only code 0 opens the details page, passing the type and the returned transaction id;
        // the server message is shown in both cases.
        if(bean.getCode()==0){
            Intent inte=new Intent(this, WithdrawalDetailsActivity.class);
            inte.putExtra("type",getIntent().getStringExtra("type"));
            inte.putExtra("id",bean.getData().getTxId());
            startActivity(inte);
            ActivityAnimationUtils.inActivity(this);
        }
        ToastUtil.showMsg(this, bean.getMsg());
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
}
