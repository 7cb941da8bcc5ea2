/*
 * Lets the user send credit balance to another account, found by a phone number, after a
 * confirmation popup. Typing an 11-character number asks the presenter for the holder's name, and
 * the reply in onSuccess shows or hides the name row. onResume reloads the wallet into walletBean
 * and the balance label, which the fill-all button reuses. Pay checks the inputs and opens a popup
 * whose confirm button starts the transfer. onTransferSuccess then opens TransSuccessActivity with
 * the result. mPresenter is assigned only in initView, so onResume and every click path need
 * initView to have run first.
 */
package com.rennoren.yingbaolife.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.EditTextUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.IosTitlePop;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.bean.TransSuccessBean;
import com.dalrelor.network.bean.UserNameBean;
import com.dalrelor.network.contract.MoneyToFriendsContract;
import com.dalrelor.network.presenter.MoneyToFriendsPresenter;
import com.lxj.xpopup.XPopup;
import com.rennoren.yingbaolife.R;

import java.math.BigDecimal;

public class TMoneyToFriendsActivity extends BaseMvpActivity<MoneyToFriendsPresenter> implements MoneyToFriendsContract.View {


    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.ed_real_name)
    TextView ed_real_name;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_my_blance)
    TextView tv_my_blance;
    @BindView(R.id.layout_show_name)
    LinearLayout layout_show_name;

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("信用晶转赠");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        // The activity is both the context and the attached view, so presenter replies come back
        // through the onSuccess, onTransferSuccess and onAccountSuccess callbacks below.
        mPresenter = new MoneyToFriendsPresenter(this);
        mPresenter.attachView(this);
        EditTextUtils.setEditTextContent(et_money);
        EditTextUtils.setInputDecimals2(et_money,2);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an entry of exactly 11 characters sends a lookup, and each edit that lands
                // on 11 sends another one. Shorter or longer text sends nothing, so the name from
                // the last lookup stays on screen.
                if(s.toString().length() == 11){
                    //获取姓名信息
                    mPresenter.getUserName(et_phone.getText().toString().trim());
                }
            }
        });
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any content switches the amount field to size 24, and clearing it goes back to
                // 15.
                if (s.toString().length() != 0){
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
        // Runs on every return to the foreground, not only on first start, so coming back from
        // another screen reloads walletBean and the label.
        mPresenter.walletGetAccount();
    }

      @OnClick({R.id.left_img, R.id.tv_all, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.tv_all:
                // walletBean stays null until the first onAccountSuccess reply, so a tap before
                // then only shows a message.
                if (walletBean == null){
                    ToastUtil.showMsg(this,"获取金额失败");
                    return;
                }
                // The balance string goes into the amount field as it is, with no reformatting.
                et_money.setText(walletBean.getCredit_gold());
                break;
            case R.id.tv_pay:
                if (et_phone.getText().toString().trim().isEmpty()){
                    ToastUtil.showMsg(this,"请输入手机号");
                    return;
                }
                if (et_money.getText().toString().trim().isEmpty()){
                    ToastUtil.showMsg(this,"请输入提现金额");
                    return;
                }
                BigDecimal amount = new BigDecimal(et_money.getText().toString().trim());
                // compareTo ignores scale, so "0", "0.0" and "0.00" are all rejected; equals would
                // treat 0.00 (scale 2) as different from ZERO.
                if (amount.compareTo(BigDecimal.ZERO) == 0){
                    ToastUtil.showMsg(this,"提现金额必须大于0");
                    return;
                }
                // The prompt joins the trimmed amount text and the name currently shown; with no
                // successful lookup the name part is empty. The popup is kept in iosPop so the
                // shared listener can dismiss it.
                iosPop = new IosTitlePop(this, onClickListener,"确认转赠"+ et_money.getText().toString().trim() + "给" + ed_real_name.getText().toString().trim() + "吗？", "信用晶转增", "取消", "确认");
                new XPopup.Builder(this)
                        .asCustom(iosPop)
                        .show();
                break;
        }
    }

    IosTitlePop iosPop;
    /**
     * Handles the popup's two buttons. Any other id does nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_sure:
                    iosPop.dismiss();
                    // The phone and amount fields are read again at confirm time and passed as
                    // trimmed strings, with an empty third argument.
                    mPresenter.userTransferCredit(et_phone.getText().toString().trim(),et_money.getText().toString().trim(),"");

                    break;
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
            }
        }
    };

    @Override
    public void onSuccess(BaseObjectBean<UserNameBean> bean) {
        // Code 0 means success. The name row becomes visible only after a successful lookup; any
        // other code shows the server's message and hides an earlier number's name.
        if (bean.getCode() == 0) {
            layout_show_name.setVisibility(View.VISIBLE);
            ed_real_name.setText(bean.getData().getRealname());
        } else {
            layout_show_name.setVisibility(View.GONE);
            ed_real_name.setText("");
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onTransferSuccess(BaseObjectBean<TransSuccessBean> bean) {
        // As in onSuccess, code 0 counts as success; any other code shows the server's message and
        // stays on this screen.
        if (bean.getCode() == 0) {
            Intent intent = new Intent(this, TransSuccessActivity.class);
            Bundle bundle = new Bundle();
            // The whole result bean travels as a Serializable under the key "date".
            // TransSuccessActivity reads it back with the same key, so both sides must change
            // together.
            bundle.putSerializable("date", bean.getData());
            intent.putExtras(bundle);
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }
    /**
     * Latest wallet data, null until onAccountSuccess has run once.
     */
    MyWalletBean walletBean;

    @Override
    public void onAccountSuccess(BaseObjectBean<MyWalletBean> bean) {
        // Kept so the tv_all button can fill in the same credit balance that the label shows.
        walletBean = bean.getData();
        tv_my_blance.setText("可转赠信用晶" + bean.getData().getCredit_gold());
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_transfer_money_to_friends;
    }
}
