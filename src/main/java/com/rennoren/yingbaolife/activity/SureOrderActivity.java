/*
 * Shows an order confirmation screen: it loads the user's address list and the order details
 * through the presenter, lets the user pick an address and a payment method, then places the order
 * and hands the returned payment data to the chosen channel. The presenter answers through the
 * View callbacks: onSuccess for addresses, onOrderConfirmSuccess for the order, and onPaySuccess
 * for placement. payType is shared state, set by the payment-row clicks and read both when the
 * order is placed and when its response arrives. addressManagerListBean holds the chosen address
 * and can come from the first listed address or from the address picker. The EventBus registration
 * in initView is paired with the unregister in onDestroy.
 */
package com.rennoren.yingbaolife.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.AppVersionUntils;
import com.dalrelor.common.utils.CornerTransformUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.IosTitlePop;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderConfirmBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayResult;
import com.dalrelor.network.contract.SureOrderContract;
import com.dalrelor.network.presenter.SureOrderPresenter;
import com.lxj.xpopup.XPopup;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.event.DelAddressBean;
import com.rennoren.yingbaolife.wxapi.WXPayEntryActivity;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter calls back into this activity's contract methods, so every UI update after a
 * request happens in those callbacks rather than in the click handlers.
 */
public class SureOrderActivity extends BaseMvpActivity<SureOrderPresenter> implements SureOrderContract.View {


    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;

    @BindView(R.id.cb_wx_pay)
    ImageView cb_wx_pay;
    @BindView(R.id.cb_alipays)
    ImageView cb_alipays;
    @BindView(R.id.cb_energy_pay)
    ImageView cb_energy_pay;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.img_gif)
    ImageView img_gif;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_energy)
    TextView tv_energy;
    @BindView(R.id.view_energy)
    LinearLayout view_energy;
    @BindView(R.id.flayout_address)
    FrameLayout flayout_address;
    @BindView(R.id.layout_address)
    LinearLayout layout_address;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.layout_zfb)
    LinearLayout layout_zfb;
    @BindView(R.id.layout_wx)
    LinearLayout layout_wx;
    /**
     * Stays null until onOrderConfirmSuccess runs, which is why the energy-row click checks it
     * before comparing balance and price.
     */
    OrderConfirmBean orderConfirmBean;
    /**
     * Payment method code sent to the server as a string: 1 for the WeChat entry screen, 2 for
     * Alipay and 3 for energy balance. It starts at 1, so an order placed without tapping a
     * payment row goes the WeChat way.
     */
    private int payType = 1;
    /**
     * Message.what tag used by the Alipay worker thread so mHandler can recognise its result.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The address that will be sent with the order; null means none is chosen, and the pay button
     * then stops with a toast.
     */
    AddressManagerBean.AddressManagerListBean addressManagerListBean;
    /**
     * A new dialog is built on every energy-payment tap; onClickListener dismisses it on either
     * button.
     */
    IosTitlePop iosPop;

    /**
     * Handles the two buttons of the energy-payment confirmation dialog. Confirming places the
     * order with the same arguments as the direct path in onViewClicked, so this is how a payType
     * 3 order is placed.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
                case R.id.tv_sure:
                    iosPop.dismiss();
                    if (getIntent().getStringExtra("oid") != null) {
                        mPresenter.placenAOrder(getIntent().getStringExtra("term_id"), getIntent().getStringExtra("id"),
                                        payType + "", addressManagerListBean.getUsername(),
                                        addressManagerListBean.getMobile(), addressManagerListBean.getAddress(),
                                getIntent().getStringExtra("oid")
                        );
                    }
                    break;
            }
        }
    };

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("确认订单");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        // The presenter must exist before the two requests below, which both go through
        // mPresenter.
        mPresenter = new SureOrderPresenter(this);
        mPresenter.attachView(this);
        // Registered so onGetMessage can reload addresses when one is deleted on another screen.
        EventBus.getDefault().register(this);

        // The reply arrives in onSuccess, which selects the default address or shows the
        // add-address row.
        mPresenter.addressList("1");
        // Both branches pass the same three extras, so the order details are requested whether or
        // not "oid" is present; the reply fills the screen in onOrderConfirmSuccess.
        if(getIntent().getStringExtra("oid")!=null){
            mPresenter.OrderConfirm(getIntent().getStringExtra("term_id"), getIntent().getStringExtra("id"),getIntent().getStringExtra("oid")
            );
        }else{
            mPresenter.OrderConfirm(getIntent().getStringExtra("term_id"), getIntent().getStringExtra("id"),getIntent().getStringExtra("oid")
            );
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_sure_order;
    }

    /**
     * One handler serves the back arrow, both address rows, the three payment rows and the pay
     * button.
     */
    @OnClick({R.id.left_img, R.id.view_zfb, R.id.view_vx,R.id.view_energy, R.id.tv_pay, R.id.flayout_address, R.id
            .layout_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.flayout_address:
                // Opens the address list for picking; request code 10004 tells onActivityResult to
                // read the chosen address from the "data" extra.
                Intent intent = new Intent(this, AddressManagerActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 10004);
                ActivityAnimationUtils.inActivity(this);
                break;
            case R.id.layout_address:
                // Shown when no address exists; request code 10003 makes onActivityResult reload
                // the list so the new address becomes the default.
                Intent addAddressIntent = new Intent(this, AddAddressActivity.class);
                addAddressIntent.putExtra("type", "2");
                startActivityForResult(addAddressIntent, 10003);
                ActivityAnimationUtils.inActivity(this);
                break;
            // Each payment row shows only its own check mark and sets payType. The WeChat and
            // Alipay rows also re-enable the pay button, because the energy row may have disabled
            // it.
            case R.id.view_zfb:
                cb_wx_pay.setVisibility(View.GONE);
                cb_alipays.setVisibility(View.VISIBLE);
                cb_energy_pay.setVisibility(View.GONE);
                payType = 2;
                tv_pay.setBackgroundResource(R.color.open_btn);
                tv_pay.setEnabled(true);
                break;
            case R.id.view_vx:
                cb_wx_pay.setVisibility(View.VISIBLE);
                cb_alipays.setVisibility(View.GONE);
                cb_energy_pay.setVisibility(View.GONE);
                payType = 1;
                tv_pay.setBackgroundResource(R.color.open_btn);
                tv_pay.setEnabled(true);
                break;
            case R.id.view_energy:
                cb_wx_pay.setVisibility(View.GONE);
                cb_alipays.setVisibility(View.GONE);
                cb_energy_pay.setVisibility(View.VISIBLE);
                payType = 3;
                // Disables paying when the balance is below the price: a balance of "30" against a
                // price of 50 gives compareTo -1, so the button greys out. The balance must be a
                // numeric string or the BigDecimal constructor throws.
                if(orderConfirmBean!=null&&(new BigDecimal(orderConfirmBean.getEnergy_gold())
                            .compareTo(orderConfirmBean.getPrice())<0)){
                    tv_pay.setBackgroundResource(R.color.unopen_btn);
                    tv_pay.setEnabled(false);
                }
                break;
            case R.id.tv_pay:
                // Checks run in order: address first, then method; either failure stops before any
                // request.
                if (addressManagerListBean == null) {
                    ToastUtil.showMsg(this, "请选择地址");
                    return;
                }
                if (payType == -1) {
                    ToastUtil.showMsg(this, "请选择支付方式");
                    return;
                }
                // Energy payment does not place the order here; it waits for the dialog's confirm
                // button.
                if(payType == 3){//能量晶支付二次弹窗提示
                    iosPop = new IosTitlePop(this,onClickListener,"确认使用能量晶支付吗","温馨提示","取消","确认");
                    new XPopup.Builder(this).asCustom(iosPop).show();
                    return;
                }
                // Without an "oid" extra no order is placed.
                if (getIntent().getStringExtra("oid") != null) {
                    mPresenter.placenAOrder(getIntent().getStringExtra("term_id"), getIntent().getStringExtra("id"),
                                    payType + "", addressManagerListBean.getUsername(),
                                    addressManagerListBean.getMobile(), addressManagerListBean.getAddress(),
                            getIntent().getStringExtra("oid")
                    );
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10003 reloads the list regardless of resultCode, since the user may or may
        // not have added an address.
        if (requestCode == 10003) {
            mPresenter.addressList("1");
        } else if (requestCode == 10004) {
            // Replaces the selection and its text only when the picker returned data; backing out
            // leaves the current address as it was.
            if (data != null) {
                addressManagerListBean = (AddressManagerBean.AddressManagerListBean) data
                        .getSerializableExtra("data");
                tv_name.setText(addressManagerListBean.getUsername());
                tv_phone.setText(addressManagerListBean.getMobile());
                tv_address.setText(addressManagerListBean.getAddress());
            }
        } else if (requestCode == 21 && resultCode == Activity.RESULT_OK) {
            finshActivity();
            ToastUtil.showMsg(this, "支付成功");
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<AddressManagerBean> baseObjectBean) {
        // The first address in the list becomes the default selection. An empty list clears the
        // selection and swaps in the add-address row, so paying is blocked until one is added.
        if (baseObjectBean.getData().getList().size() != 0) {
            addressManagerListBean = baseObjectBean.getData().getList().get(0);
            flayout_address.setVisibility(View.VISIBLE);
            layout_address.setVisibility(View.GONE);
            tv_name.setText(baseObjectBean.getData().getList().get(0).getUsername());
            tv_phone.setText(baseObjectBean.getData().getList().get(0).getMobile());
            tv_address.setText(baseObjectBean.getData().getList().get(0).getAddress());
        } else {
            addressManagerListBean = null;
            flayout_address.setVisibility(View.GONE);
            layout_address.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the Alipay result posted from the worker thread on the main thread; the status is
     * parsed here but no UI action follows.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。

                    }


                }
            }
        }
    };

    @Override
    public void onPaySuccess(BaseObjectBean<PayBean> bean) {
        // A code of 0 means the order was created; any other code only shows the server message.
        if (bean.getCode() == 0) {
            if (payType == 2) {
                if (bean.getData() != null) {
                    // The info field carries the signed order string that Alipay's payV2 needs.
                    final String orderInfo = (String) bean.getData().getInfo();
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // payV2 blocks until the Alipay flow ends, which is why it runs on its
                            // own thread and returns its map through mHandler.
                            PayTask alipay = new PayTask(SureOrderActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Log.i("msp", result.toString());
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            } else if (payType == 1) {
                // Passes the WeChat payment data to the entry screen; its result comes back to
                // onActivityResult with request code 21.
                Intent intent = new Intent(this, WXPayEntryActivity.class);
                intent.putExtra("requestContent", bean.getData().getWx_info());
                startActivityForResult(intent, 21);
            } else if (payType == 3) {//能量晶
                if(bean.getCode()==0) {
                    // Energy payment needs no further client step, so a successful reply closes
                    // the screen and the server message is shown.
                    finshActivity();
                }
                ToastUtil.showMsg(this, bean.getMsg());
            }
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onOrderConfirmSuccess(BaseObjectBean<OrderConfirmBean> bean) {
        orderConfirmBean =  bean.getData();
        tv_price.setText("￥" + bean.getData().getPrice());
        // The 5dp corner radius is converted to pixels for this screen's density before it is
        // given to the transform.
        CornerTransformUtils cornerTransform = new CornerTransformUtils(this, AppVersionUntils.dip2px(this, 5));
        cornerTransform.setExceptCorner(false, false, false, false);
        // skipMemoryCache makes Glide skip its memory cache for this cover.
        Glide.with(this).load(bean.getData().getCover()).skipMemoryCache(true).transform(cornerTransform).into
                (img_gif);
        tv_title.setText(bean.getData().getTitle());
        tv_content.setText(bean.getData().getGoods());
        tv_energy.setText("能量晶支付（当前余额：" + bean.getData().getEnergy_gold() + "）");
        // The same balance-versus-price comparison as the energy row, used here only to colour the
        // label, for example a balance of 30 against 50 shows the warning colour.
        if(new BigDecimal(bean.getData().getEnergy_gold())
                    .compareTo(bean.getData().getPrice())<0){
            tv_energy.setTextColor(getResources().getColor(R.color.enery_txt));
        }else{
            tv_energy.setTextColor(getResources().getColor(R.color.txt_color33));
        }
        // pay_type lists the method codes the order allows; each row whose code is missing is
        // hidden.
        if (!bean.getData().getPay_type().contains(1)) {
            layout_wx.setVisibility(View.GONE);
        }
        if (!bean.getData().getPay_type().contains(2)) {
            layout_zfb.setVisibility(View.GONE);
        }
        if (!bean.getData().getPay_type().contains(3)) {
            view_energy.setVisibility(View.GONE);
        }

    }

    /**
     * Delivered on the main thread, so the reload can start from here and the selected address is
     * refreshed in case it was the one deleted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(DelAddressBean bean) {
        Log.i("message--", bean.getId() + "");
        mPresenter.addressList("1");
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
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so EventBus stops delivering to this finished
        // activity.
        EventBus.getDefault().unregister(this);

    }
}
