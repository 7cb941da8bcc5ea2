/*
 * Shows the three wallet balances and their descriptions, which are reloaded from the presenter on
 * every resume, and handles the ten tappable views. The info areas request an explanation for
 * types "1", "2" or "3", and onInfoSuccess shows it in an IosTitlePop. The bill and withdrawal
 * links open the matching screen, passing the same type strings as the type extra. The credit
 * transfer link opens its screen without one. The pop is kept in iosPop so the shared click
 * listener can close it from either button.
 */
package com.rennoren.yingbaolife.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.IosTitlePop;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.InfoBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.contract.WalletAccountContract;
import com.dalrelor.network.presenter.WalletAccountPresenter;
import com.lxj.xpopup.XPopup;
import com.rennoren.yingbaolife.R;

/**
 * The wallet: the three balances (type 1 energy, 2 incente, 3 credit) with their info, and the
 * ways on to each balance's bill, withdrawal and credit transfer.
 */
public class MyWalletActivity extends BaseMvpActivity<WalletAccountPresenter> implements WalletAccountContract.View {

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tv_energy_gold)
    TextView tv_energy_gold;
    @BindView(R.id.tv_incente_gold)
    TextView tv_incente_gold;
    @BindView(R.id.tv_credit_gold)
    TextView tv_credit_gold;
    @BindView(R.id.tv_energy_des)
    TextView tv_energy_des;
    @BindView(R.id.tv_incente_des)
    TextView tv_incente_des;
    @BindView(R.id.tv_credit_des)
    TextView tv_credit_des;
    /**
     * Assigned only when an info answer arrives; the listener below closes whichever pop was built
     * last.
     */
    IosTitlePop iosPop;

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("我的钱包");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        mPresenter = new WalletAccountPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a withdrawal or transfer shows on return.
        mPresenter.walletGetAccount();
    }

    @OnClick({R.id.left_img, R.id.layout_energy_info, R.id.layout_incente_info, R.id.layout_credit_info,
            R.id.tv_energy_bill, R.id.tv_incente_bill, R.id.tv_credit_bill,
            R.id.tv_energy_withdrawal, R.id.tv_incente_withdrawal, R.id.tv_credit_transfer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.layout_energy_info:
                // Each info area only sends a request; the pop appears in onInfoSuccess once the
                // answer returns.
                mPresenter.getInfo("1");
                break;
            case R.id.layout_incente_info:
                mPresenter.getInfo("2");
                break;
            case R.id.layout_credit_info:
                mPresenter.getInfo("3");
                break;
            case R.id.tv_energy_bill:
                startWithType(EnergyBillActivity.class, "1");
                break;
            case R.id.tv_incente_bill:
                startWithType(EnergyBillActivity.class, "2");
                break;
            case R.id.tv_credit_bill:
                startWithType(EnergyBillActivity.class, "3");
                break;
            // Withdrawal exists only for types "1" and "2"; the credit balance has a transfer
            // instead.
            case R.id.tv_energy_withdrawal:
                startWithType(EnergyWthdrawalActivity.class, "1");
                break;
            case R.id.tv_incente_withdrawal:
                startWithType(EnergyWthdrawalActivity.class, "2");
                break;
            case R.id.tv_credit_transfer:
                // Started without a type extra, unlike the bill and withdrawal screens.
                startActivity(new Intent(this, TMoneyToFriendsActivity.class));
                ActivityAnimationUtils.inActivity(this);
                break;
        }
    }

    /**
     * Example: tv_incente_bill calls this with EnergyBillActivity and "2", so the bill screen
     * starts with type "2" and the enter animation.
     */
    private void startWithType(Class<?> cls, String type) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("type", type);
        startActivity(intent);
        ActivityAnimationUtils.inActivity(this);
    }

    /**
     * Shared by both pop buttons: cancel and confirm both just close the pop, and any other id is
     * ignored.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                case R.id.tv_sure:
                    iosPop.dismiss();
                    break;
            }
        }
    };

    @Override
    public void onSuccess(BaseObjectBean<MyWalletBean> bean) {
        // All six views are filled only on code 0; on any other code the earlier values stay and
        // the message is toasted.
        if (bean.getCode() == 0) {
            tv_energy_gold.setText(bean.getData().getEnergy_gold());
            tv_incente_gold.setText(bean.getData().getIncente_gold());
            tv_credit_gold.setText(bean.getData().getCredit_gold());
            tv_energy_des.setText(bean.getData().getEnergy_gold_des());
            tv_incente_des.setText(bean.getData().getIncente_gold_des());
            tv_credit_des.setText(bean.getData().getCredit_gold_des());
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void onInfoSuccess(BaseObjectBean<InfoBean> bean) {
        if (bean.getCode() == 0) {
            // A new pop is built for each answer, replacing the one in iosPop, and shown through
            // XPopup.
            iosPop = new IosTitlePop(this, onClickListener, bean.getData().getContent(), "说明", "取消", "确认");
            new XPopup.Builder(this).asCustom(iosPop).show();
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

    @Override
    public int getLayoutId() {
        return R.layout.layout_my_wallet;
    }
}
