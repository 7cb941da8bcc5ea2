/*
 * Drives the user's profile page: it shows name, phone, three balance figures, level, avatar, an
 * unread badge and a box count, and it shows or hides the box, repayment and member-upgrade
 * sections. initView attaches the presenter. Every onResume and every pull-to-refresh then asks
 * for the profile and the real-name status, and the results arrive through the MyContract.View
 * callbacks, which cache them in fields. onViewClicked reads those cached fields to decide where a
 * click goes. Several destinations are gated by showDilog on the cached real-name status. One
 * shared listener serves the buttons inside both popups.
 */
package com.rennoren.yingbaolife.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.bean.TelBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.MyContract;
import com.dalrelor.network.presenter.MyPresenter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.activity.AddressManagerActivity;
import com.rennoren.yingbaolife.activity.CardBagActivity;
import com.rennoren.yingbaolife.activity.FeedBackActivity;
import com.rennoren.yingbaolife.activity.H5Activity;
import com.rennoren.yingbaolife.activity.MyGroupActivity;
import com.rennoren.yingbaolife.activity.MyWalletActivity;
import com.rennoren.yingbaolife.activity.NewsActivity;
import com.rennoren.yingbaolife.activity.RealNameActivity;
import com.rennoren.yingbaolife.activity.SetActivity;
import com.rennoren.yingbaolife.utils.Constans;
import com.rennoren.yingbaolife.wiget.CustomerServicePop;
import com.rennoren.yingbaolife.wiget.UnRealPop;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class MyFragment extends BaseMvpFragment<MyPresenter> implements MyContract.View {

    @BindView(R.id.head_ico)
    CircleImageView head_ico;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_credit_gold)
    TextView tv_credit_gold;
    @BindView(R.id.tv_incente_gold)
    TextView tv_incente_gold;
    @BindView(R.id.tv_energy_gold)
    TextView tv_energy_gold;
    @BindView(R.id.tv_levelName)
    TextView tv_levelName;
    @BindView(R.id.img_red_news)
    CircleImageView img_red_news;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_mart_billing)
    LinearLayout layout_mart_billing;
    @BindView(R.id.tv_box)
    TextView tv_box;
    @BindView(R.id.layout_box)
    LinearLayout layout_box;
    @BindView(R.id.layout_member_upgrade)
    LinearLayout layout_member_upgrade;
    /**
     * Stays null until the first onSuccess; the group entry checks for null, and the
     * member-upgrade entry reads it directly.
     */
    UserInfoBean userInfoBean;//用户信息
    /**
     * Null until onIsAuthSuccess runs, and showDilog treats null as "block the click".
     */
    IsAuthBean isAuthBean;//实名信息
    /**
     * Kept in a field so the shared onClickListener can dismiss it when its go button is pressed.
     */
    UnRealPop unRealPop;//未实名 弹窗
    /**
     * Set only when the service-number response has code 0; the dial branch checks it for null.
     */
    TelBean telBean;//客服电话
    /**
     * Rebuilt on each successful number request, so onClickListener always dismisses the most
     * recent popup.
     */
    CustomerServicePop servicePop;//客服电话 弹窗

    @Override
    protected int getLayoutId() {
        return R.layout.layout_my;
    }

    @Override
    protected void initView(View view) {
        // Attaching this fragment lets the presenter deliver results to onSuccess, onIsAuthSuccess
        // and onServiceTelSuccess below.
        mPresenter = new MyPresenter(getActivity());
        mPresenter.attachView(this);
        // Only pull-down refresh is used; there is no paging on this page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Waits Constans.delayMillis before re-requesting. finishRefresh then runs right
                // after the requests are issued, not when their results arrive.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getSimpleInfo();
                        mPresenter.IsAuth();
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requesting on every resume means that coming back from a screen opened here (for
        // example real-name verification) brings fresh figures and a fresh auth status.
        mPresenter.getSimpleInfo();
        mPresenter.IsAuth();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        //初始化状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(getActivity());
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Ties presenter subscriptions to this fragment's lifecycle, so they are disposed at the
        // matching end event rather than calling back into a dead view.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    /**
     * Each id here must also be wired in MyFragment_ViewBinding. Both lists hold the same fourteen
     * ids.
     */
    @OnClick({R.id.tv_member_upgrade, R.id.head_ico, R.id.tv_set, R.id.tv_my_wallet, R.id.tv_group, R.id.layout_news, R.id.tv_address_manager, R.id.tv_my_card_bag, R.id.tv_mart_billing, R.id.customer_service_ico, R.id.layout_credit_gold, R.id.tv_feedback, R.id.layout_energy_gold, R.id.layout_incente_gold})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_member_upgrade:
                // Not gated by showDilog; the page URL comes from the cached profile and the title
                // is passed as an extra.
                Intent member = new Intent(getContext(), H5Activity.class);
                member.putExtra("url", userInfoBean.getMember_upgrade());
                member.putExtra("title", "会员升级");
                startActivity(member);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            // The avatar and the settings entry share one destination.
            case R.id.head_ico:
            case R.id.tv_set:
                startActivity(new Intent(getContext(), SetActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.tv_my_wallet:
            case R.id.layout_credit_gold:
            case R.id.layout_energy_gold:
            case R.id.layout_incente_gold:
                // The wallet, address, card-bag, group and repayment entries need real-name
                // status. When it is missing, showDilog shows the prompt and the click stops here;
                // before the status has come, the click just stops.
                if (showDilog()) return;
                startActivity(new Intent(getContext(), MyWalletActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.layout_news:
                startActivity(new Intent(getContext(), NewsActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.tv_address_manager:
                if (showDilog()) return;
                Intent manager = new Intent(getContext(), AddressManagerActivity.class);
                // The address screen receives type "1".
                manager.putExtra("type", "1");
                startActivity(manager);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.tv_my_card_bag:
                if (showDilog()) return;
                startActivity(new Intent(getContext(), CardBagActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.tv_group:
                // The extra null check is needed because getBoxs is read from the cached profile
                // below.
                if (showDilog() || userInfoBean == null) return;
                Intent intent = new Intent(getContext(), MyGroupActivity.class);
                // A box count of 0 sends type "0"; any other count, e.g. 3, sends type "2".
                if (userInfoBean.getBoxs() == 0) {
                    intent.putExtra("type", "0");
                } else {
                    intent.putExtra("type", "2");
                }
                startActivity(intent);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.tv_mart_billing:
                if (showDilog()) return;
                Intent h6 = new Intent(getContext(), H5Activity.class);
                // The H5 URL carries the stored token (the string "-1" when none is stored) and
                // the uid as query parameters.
                h6.putExtra("url", "https://api.example/h6/index.html?token=" + SharedPreferencesUtil.getString("token", "-1") + "&uid=" + SharedConstants.getUid());
                h6.putExtra("title", "智能还款");
                startActivity(h6);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.customer_service_ico:
                // Only requests the number here; the popup appears later in onServiceTelSuccess.
                mPresenter.getCustomerServiceTel();
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(getContext(), FeedBackActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<UserInfoBean> bean) {
        // Cached for later clicks: the member-upgrade URL and the box count for the group entry.
        userInfoBean = bean.getData();
        tv_phone.setText(bean.getData().getMobile());
        tv_name.setText(bean.getData().getName());
        tv_credit_gold.setText(bean.getData().getCredit_gold());
        tv_energy_gold.setText(bean.getData().getEnergy_gold());
        tv_incente_gold.setText(bean.getData().getIncente_gold());
        tv_levelName.setText(bean.getData().getLevelName());
        // Falls back to the default header drawable both while loading and when the image fails.
        Glide.with(getActivity()).load(bean.getData().getHeadimg()).placeholder(R.drawable.my_header_ico).error(R.drawable.my_header_ico).into(head_ico);
        // A has_unread of 0 hides the red dot; any other value shows it.
        if (bean.getData().getHas_unread() == 0) {
            img_red_news.setVisibility(View.GONE);
        } else {
            img_red_news.setVisibility(View.VISIBLE);
        }
        // Appending "" turns the count into text. Passing the number directly would pick
        // TextView's setText(int) overload, which treats it as a string resource id.
        tv_box.setText(bean.getData().getBoxs() + "");
        if (bean.getData().getBoxs() == 0) {
            layout_box.setVisibility(View.GONE);
        } else {
            layout_box.setVisibility(View.VISIBLE);
        }
        // return_wisdom toggles the repayment and member-upgrade rows together: 0 hides both, any
        // other value shows both.
        if (bean.getData().getReturn_wisdom() == 0) {
            layout_mart_billing.setVisibility(View.GONE);
            layout_member_upgrade.setVisibility(View.GONE);
        } else {
            layout_mart_billing.setVisibility(View.VISIBLE);
            layout_member_upgrade.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onServiceTelSuccess(BaseObjectBean<TelBean> bean) {
        // Code 0 is treated as success; any other code just toasts the server message.
        if (bean.getCode() == 0) {
            telBean = bean.getData();
            // The popup gets the shared onClickListener, whose dial and close branches handle its
            // buttons.
            servicePop = new CustomerServicePop(getActivity(), onClickListener, telBean.getTel());
            new XPopup.Builder(getActivity()).dismissOnTouchOutside(true)
                    .asCustom(servicePop)
                    .show();
        } else {
            ToastUtil.showMsg(getActivity(), bean.getMsg());
        }
    }

    @Override
    public void onIsAuthSuccess(BaseObjectBean<IsAuthBean> bean) {
        // Only caches the status and changes no UI; showDilog reads it on the next gated click.
        isAuthBean = bean.getData();
    }

    /**
     * Returns true whenever is_auth is not 1, after showing the real-name prompt; callers then
     * abandon the click. Before onIsAuthSuccess has brought the status it returns true at once.
     */
    private boolean showDilog() {
        if (isAuthBean == null) return true;
        if (isAuthBean.getIs_auth() != 1) {
            unRealPop = new UnRealPop(getActivity(), onClickListener, 0, "");
            new XPopup.Builder(getActivity())
                    .asCustom(unRealPop)
                    .show();
            return true;
        }
        return false;
    }

    /**
     * Handles clicks from inside both popups, told apart by the id of the tapped view; the ids
     * shown belong to the popup layouts, not this page.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_link_tel:
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call. The popup is dismissed whether or not a number is cached.
                    if (telBean != null) {
                        Intent intentservice = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + telBean.getTel());
                        intentservice.setData(data);
                        startActivity(intentservice);
                    }
                    servicePop.dismiss();
                    break;
                case R.id.img_close_service:
                    servicePop.dismiss();
                    break;
                case R.id.tv_go:
                    // The prompt is closed before RealNameActivity opens. When the user returns,
                    // onResume fetches the auth status again.
                    unRealPop.dismiss();
                    startActivity(new Intent(getActivity(), RealNameActivity.class));
                    ActivityAnimationUtils.inActivity(getActivity());
                    break;
            }
        }
    };
}
