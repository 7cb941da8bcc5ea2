/*
 * Shows one coupon's details and lets the user activate it. initView starts a presenter and
 * requests the coupon by the id extra; onSuccess fills the views and keeps the returned bean,
 * whose state picks the look of the tv_state button. Tapping that button while state is "0" opens
 * a confirm popup, and confirming calls the presenter's activate request, whose success callback
 * disables and greys the button. couponDetailBean and iosPop are shared between the click handlers
 * and these callbacks.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.IosTitlePop;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CouponDetailBean;
import com.dalrelor.network.contract.CouponDetailContract;
import com.dalrelor.network.presenter.CouponDetailPresenter;
import com.lxj.xpopup.XPopup;
import com.rennoren.yingbaolife.R;

public class CouponDetailActivity extends BaseMvpActivity<CouponDetailPresenter> implements CouponDetailContract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.head_ico)
    CircleImageView headIco;
    @BindView(R.id.tv_state)
    TextView tv_state;
    /**
     * Set only by a successful load and null until then, which the tv_state click checks before
     * opening the popup.
     */
    CouponDetailBean couponDetailBean;
    /**
     * The popup currently shown; onClickListener dismisses this instance, so it must be assigned
     * before the popup can be clicked.
     */
    IosTitlePop iosPop;

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("优惠券详情");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        mPresenter = new CouponDetailPresenter(this);
        mPresenter.attachView(this);
        mPresenter.couponInner(getIntent().getStringExtra("id"));
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_coupon_detail;
    }


    @Override
    public void onSuccess(BaseObjectBean<CouponDetailBean> bean) {
        // Code 0 means success here; any other code shows the server message as a toast and leaves
        // the views and couponDetailBean unchanged.
        if (bean.getCode() == 0) {
            couponDetailBean = bean.getData();
            tvTitle.setText(bean.getData().getTitle());
            // For an amount of 50 the label reads "50元".
            tvAmount.setText(bean.getData().getAmount() + "元");
            tvDes.setText(bean.getData().getDesc());
            Glide.with(this).load(bean.getData().getCover()).into(headIco);
            // State "0" gets the filled btn_shape_4 style with white text; every other state gets
            // the grey coupon_shape_bg style, the same look activation leaves behind.
            if (bean.getData().getState().equals("0")) {
                tv_state.setBackgroundResource(R.drawable.btn_shape_4);
                tv_state.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_state.setBackgroundResource(R.drawable.coupon_shape_bg);
                tv_state.setTextColor(getResources().getColor(R.color.txt_color_a3));
            }
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onActivateCouponSuccess(BaseObjectBean result) {
        // On code 0 the button takes the same grey style used for non-"0" states in onSuccess;
        // otherwise the server message is shown and the button stays enabled.
        if (result.getCode() == 0) {
            tv_state.setEnabled(false);
            tv_state.setBackgroundResource(R.drawable.coupon_shape_bg);
            tv_state.setTextColor(getResources().getColor(R.color.txt_color_a3));
        } else {
            ToastUtil.showMsg(this, result.getMsg());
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

    @OnClick({R.id.tv_state, R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_state:
                // Does nothing until a load has succeeded. couponDetailBean still reports "0" after
                // activation, but tv_state is then disabled, so this path is not reached again.
                if (couponDetailBean != null && couponDetailBean.getState().equals("0")) {
                    iosPop = new IosTitlePop(this, onClickListener, "确认要激活" + couponDetailBean.getTitle() + "吗？", "优惠券激活", "取消", "确认");
                    new XPopup.Builder(this)
                            .asCustom(iosPop).show();
                }
                break;
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the popup's two buttons; it is created with the activity, before any popup exists,
     * and relies on iosPop having been set by onViewClicked.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
                case R.id.tv_sure:
                    iosPop.dismiss();
                    // Concatenating with "" turns the id into a String; couponDetailBean is
                    // non-null here because the popup only opens after a successful load.
                    mPresenter.activateCoupon(couponDetailBean.getId() + "");
                    break;
            }
        }
    };
}
