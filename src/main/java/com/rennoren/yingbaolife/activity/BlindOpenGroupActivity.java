/*
 * Drives a blind-box group-buy screen. It polls the group list every 10 seconds, loads the user's
 * own group state, and from that state sets countdowns, button labels and popups. initView creates
 * the presenter and asks for the list, and onResume asks for the inner state. Results come back
 * through the OpenGroupContract.View callbacks, which store grouponInnerBean and goodsBean and
 * redraw the page. Click handlers read those two fields to choose between joining, unpacking,
 * showing a bind-card dialog or activating a coupon. Three CountdownViews split the timing:
 * countdownView for unpacking, count_down_time for polling and btn_count_down_time for the join
 * window.
 */
package com.rennoren.yingbaolife.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.IosTitlePop;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BoxGoodsBean;
import com.dalrelor.network.bean.GroupListBean;
import com.dalrelor.network.bean.GrouponInnerBean;
import com.dalrelor.network.contract.OpenGroupContract;
import com.dalrelor.network.presenter.OpenGroupPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupPosition;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.adapter.BlindOpenGroupAdapter;
import com.rennoren.yingbaolife.adapter.OpenCouponAdapter;
import com.rennoren.yingbaolife.view.MyEmpetView;
import com.rennoren.yingbaolife.wiget.JoinGroupPop;
import com.rennoren.yingbaolife.wiget.OpenRedPop;
import com.rennoren.yingbaolife.wiget.PublicityPop;
import com.rennoren.yingbaolife.wiget.PublicityShopPop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 盲盒开团页
 */
public class BlindOpenGroupActivity extends BaseMvpActivity<OpenGroupPresenter> implements OpenGroupContract.View, OpenRedPop.RedBagInterface {


    /**
     * Box image. Its enabled state decides whether taps can unpack: the countdown end enables it,
     * while an empty list and the opened-box flow disable it.
     */
    @BindView(R.id.img_jif)
    ImageView img_jif;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.layout_bottom)
    RelativeLayout layout_bottom;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.count_down_time)
    CountdownView count_down_time;
    /**
     * Unpack countdown. It is started only in onInnerSuccess, after grouponInnerBean is stored, so
     * its end listener can read that field.
     */
    @BindView(R.id.count_down)
    CountdownView countdownView;
    /**
     * Join-window countdown. It is started only when the user has not joined, and when it ends the
     * submit button is disabled.
     */
    @BindView(R.id.btn_count_down_time)
    CountdownView btn_count_down_time;
    @BindView(R.id.img_red_header)
    CircleImageView img_red_header;
    @BindView(R.id.rv_coupon)
    RecyclerView rv_coupon;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_list)
    LinearLayout layout_list;
    @BindView(R.id.layout_get_red)
    LinearLayout layout_get_red;
    @BindView(R.id.tv_activity_money)
    TextView tv_activity_money;
    @BindView(R.id.tv_credit_money)
    TextView tv_credit_money;
    @BindView(R.id.tv_energy_money)
    TextView tv_energy_money;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.flayout_excitation)
    FrameLayout flayout_excitation;
    @BindView(R.id.flayout_energy)
    FrameLayout flayout_energy;
    @BindView(R.id.flayout_credit)
    FrameLayout flayout_credit;
    @BindView(R.id.img_had_open)
    ImageView img_had_open;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    /**
     * Created anew for each tapped list row; the tv_join case of onClickListener dismisses it.
     */
    JoinGroupPop pop;
    /**
     * Set to true only when countdownView ends and never reset here. It lets img_jif unpack and
     * makes row taps refuse to join.
     */
    private boolean isEnd = false;
    /**
     * Backing list given to the adapter. onSuccess and onSecondSuccess clear and refill it in
     * place, so row positions index it directly.
     */
    List<GroupListBean.ListBean> mDate = new ArrayList<>();
    List<String> rvListDate = new ArrayList<>();
    OpenCouponAdapter openCouponAdapter;
    BlindOpenGroupAdapter adapter;
    OpenRedPop redPop;
    /**
     * Null until the first onInnerSuccess, which is why most click handlers return early on null.
     */
    GrouponInnerBean grouponInnerBean;
    /**
     * Assigned only in onBoxGoodSuccess. The coupon tap and couponListener read its goods coupon
     * state and id.
     */
    BoxGoodsBean goodsBean;
    /**
     * Shared by both listeners. Each new dialog overwrites it, so tv_cancel and tv_sure dismiss
     * whichever dialog was created last.
     */
    IosTitlePop iosPop;
    /**
     * One listener serves JoinGroupPop, the daily-limit IosTitlePop and OpenRedPop, and the
     * clicked view id decides the action. tv_cancel and tv_sure here belong only to dialogs built
     * with this listener.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_join:
                    pop.dismiss();
                    // A non-zero is_full blocks ordering and offers card binding instead, matching
                    // the daily-limit message.
                    if (grouponInnerBean.getIs_full() != 0) {
                        iosPop = new IosTitlePop(BlindOpenGroupActivity.this, onClickListener,
                                "每绑定一张信用卡，可增加每日拼团次数10次。快去绑定信用卡，参与拼团拆盲盒中红包吧！",
                                "今日拼团次数已满",
                                "取消",
                                "去绑定");
                        new XPopup.Builder(BlindOpenGroupActivity.this)
                                .asCustom(iosPop)
                                .show();
                        return;
                    }
                    Intent intent = new Intent(BlindOpenGroupActivity.this, SureOrderActivity.class);
                    // The "" + concatenation always produces a non-null string, so a missing extra
                    // arrives as the text "null".
                    intent.putExtra("term_id", "" + getIntent().getStringExtra("term_id"));
                    intent.putExtra("id", "" + getIntent().getStringExtra("id"));
                    intent.putExtra("oid", "0");
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(BlindOpenGroupActivity.this);
                    break;
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
                // The bind-card confirm button. The same id in couponListener activates a coupon
                // instead; which one runs depends on the listener the dialog was built with.
                case R.id.tv_sure:
                    startActivity(new Intent(BlindOpenGroupActivity.this, AddCreditCardActivity.class));
                    ActivityAnimationUtils.inActivity(BlindOpenGroupActivity.this);
                    iosPop.dismiss();
                    break;
                // The confirm button of the red-bag popup. It switches the page to the opened
                // state locally, then requests the box goods so onBoxGoodSuccess can fill the
                // reward panel.
                case R.id.tv_open_submit:
                    if (redPop != null) {
                        redPop.dismiss();
                    }
                    img_had_open.setImageResource(R.drawable.have_open_group_center_ico);
                    tv_title.setText("盲盒已开");
                    tv_title.setVisibility(View.VISIBLE);
                    Glide.with(BlindOpenGroupActivity.this).load(R.drawable.open_group_btn_ico).into(img_jif);
                    layout_get_red.setVisibility(View.VISIBLE);
                    layout_list.setVisibility(View.GONE);
                    // Disabling the box image stops a second unpack request from the same screen.
                    img_jif.setEnabled(false);
                    layout_bottom.setVisibility(View.GONE);
                    mPresenter.getBoxGoods(getIntent().getStringExtra("term_id"));
                    break;
            }
        }
    };
    /**
     * Routes toolbar, info and action taps. Every branch except back and coupon activation needs
     * the inner data first.
     */
    @OnClick({R.id.img_jif, R.id.left_img, R.id.tv_money, R.id.tv_publicity, R.id.tv_shop, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_money:
                // State 1 is the value onActivateCouponSuccess writes after activation, so an
                // already activated coupon ignores the tap.
                if(goodsBean.goods.getMy_coupon_state()==1){
                    return;
                }
                // The confirm dialog is wired to couponListener, so its confirm button sends the
                // activation request.
                iosPop = new IosTitlePop(this, couponListener,
                        "确认要激活"+goodsBean.getGoods().getTitle()+"吗？",
                        "优惠券激活",
                        "取消",
                        "确认");
                new XPopup.Builder(this)
                        .asCustom(iosPop)
                        .show();
                break;
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.tv_publicity:
                if (grouponInnerBean == null) return;
                PublicityPop publicityPop = new PublicityPop(this, grouponInnerBean.getNotice());
                new XPopup.Builder(this)

                        .asCustom(publicityPop)
                        .show();
                break;
            case R.id.tv_shop:
                if (grouponInnerBean == null) return;
                // The shop list popup opens from the top and ignores outside touches, so only its
                // own controls close it.
                PublicityShopPop shopPop = new PublicityShopPop(this, grouponInnerBean.getGoods_list());
                new XPopup.Builder(this)

                        .dismissOnTouchOutside(false)
                        .popupPosition(PopupPosition.Top)
                        .asCustom(shopPop)
                        .show();
                break;
            case R.id.tv_submit:
                // Needs the inner data, like img_jif. An expire_join of zero or less means joining
                // has closed. This is checked before the joined and not-joined branches.
                if (grouponInnerBean == null) return;
                if (grouponInnerBean.getExpire_join() <= 0) {
                    ToastUtil.showMsg(this, "该团已停止参团");
                    return;
                }
                // A user who has joined gets the unpack request from this button instead of a new
                // order.
                if (grouponInnerBean.getHas_join() == 1) {
                    mPresenter.unpacking("" + getIntent().getStringExtra("term_id"));
                } else {
                    if (grouponInnerBean.getIs_full() != 0) {
                        iosPop = new IosTitlePop(this, onClickListener,
                                "每绑定一张信用卡，可增加每日拼团次数10次。快去绑定信用卡，参与拼团拆盲盒中红包吧！",
                                "今日拼团次数已满",
                                "取消",
                                "去绑定");
                        new XPopup.Builder(this)

                                .asCustom(iosPop)
                                .show();
                        return;
                    }

                    // Same order hand-off as the tv_join case in onClickListener: term_id and id
                    // come from this screen's intent extras.
                    Intent intent = new Intent(this, SureOrderActivity.class);
                    intent.putExtra("term_id", "" + getIntent().getStringExtra("term_id"));
                    intent.putExtra("id", "" + getIntent().getStringExtra("id"));
                    intent.putExtra("oid", "0");
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(this);
                }
                break;
            case R.id.img_jif:
                if (grouponInnerBean == null) {
                    return;
                }
                // A joined user can unpack once the countdown has ended, or at any time while
                // has_receive is still 0. Both paths send the same request, and a user who has not
                // joined gets no action.
                if (grouponInnerBean.getHas_join() == 1 && isEnd) {
                    mPresenter.unpacking("" + getIntent().getStringExtra("term_id"));
                } else if (grouponInnerBean.getHas_join() == 1 && grouponInnerBean.getHas_receive() == 0) {
                    mPresenter.unpacking("" + getIntent().getStringExtra("term_id"));
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_blind_open_group;
    }

    @Override
    public void initView() {
        isChangerImmersionBar = true;
        ImmersionBar.with(this)
                .titleBar(toolbar, false)
                .transparentBar()
                .navigationBarEnable(false)
                .init();
        rv_coupon.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter holds mDate itself, so later in-place refills only need a refresh.
        adapter = new BlindOpenGroupAdapter(mDate);
        recyclerView.setAdapter(adapter);
        // The presenter must be attached before any request: the calls below and the one in
        // onResume depend on it.
        mPresenter = new OpenGroupPresenter(this);
        mPresenter.attachView(this);
        // First list load. Its success starts count_down_time, which begins the 10-second polling.
        mPresenter.getGroupList(getIntent().getStringExtra("term_id"));
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // The unpack time has been reached: hide the timer, mark the group ended and allow
                // taps on the box image.
                countdownView.setVisibility(View.GONE);
                isEnd = true;
                img_jif.setEnabled(true);
                // A user who has not joined only sees the ended labels. A joined user gets the
                // animated "unpack now" image.
                if (grouponInnerBean.getHas_join() == 0) {
                    tv_submit.setText("拼团结束");
                    tv_title.setText("拼团结束");

                } else {
                    Glide.with(BlindOpenGroupActivity.this).asGif().load(R.drawable.immediately).into(img_jif);
                    tv_title.setText("立即拆盒");
                    tv_title.setVisibility(View.GONE);

                }

                // If no groups exist when the timer ends, the timer is shown again, the list and
                // inner state are reloaded, and the submit button is reset to its enabled join
                // state.
                if (mDate.size() == 0) {
                    countdownView.setVisibility(View.VISIBLE);
                    mPresenter.getGroupList(getIntent().getStringExtra("term_id"));
                    mPresenter.grouponInner(getIntent().getStringExtra("term_id"), getIntent().getStringExtra("id"));
                    tv_submit.setText("立即拼团");
                    tv_submit.setEnabled(true);
                    tv_submit.setBackgroundResource(R.color.money_red);

                }
            }
        });
        // count_down_time is restarted for 10 s on every successful list load (see onSuccess) and
        // on every failed request (see onError), and on end it reloads the list. While the screen
        // lives, the group list is polled every 10 seconds.
        count_down_time.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView countdownView) {
                mPresenter.getGroupList(getIntent().getStringExtra("term_id"));
            }
        });
        // The join window closed: the submit button is relabelled, disabled and greyed.
        btn_count_down_time.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                tv_submit.setText("拼团结束");
                tv_submit.setEnabled(false);
                tv_submit.setBackgroundResource(R.color.unopen_btn);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the inner state whenever the screen comes back to the foreground, so returning
        // from a screen it started shows the current join and receive flags.
        mPresenter.grouponInner(getIntent().getStringExtra("term_id"), getIntent().getStringExtra("id"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A failed request restarts the 10-second countdown, so the list polling goes on.
     */
    @Override
    public void onError(Throwable e) {
        count_down_time.start(10 * 1000);
    }

    @Override
    public void onSuccess(BaseObjectBean<GroupListBean> baseBean) {

        // Code 0 is treated as success; any other code only shows the empty view.
        if (baseBean.getCode() == 0) {
            if (mDate != null) {
                mDate.clear();
            }
            count_down_time.start(10 * 1000);
            mDate.addAll(baseBean.getData().getList());
            // An empty list is shown as a group that has not started: the box image and submit
            // button are disabled.
            if (mDate.size() == 0) {
                tv_title.setText("后开团");
                img_jif.setEnabled(false);
                tv_submit.setText("拼团未开始");
                tv_submit.setEnabled(false);
                tv_submit.setBackgroundResource(R.color.unopen_btn);
            }
            // The adapter, its empty view, its animation and its child-click listener are all set
            // again on every poll, and each new listener replaces the previous one.
            adapter.setDiffNewData(mDate);
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(MyEmpetView.getEmptyViewUnopen(this,recyclerView));
            adapter.setAnimationEnable(true);
            adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
            recyclerView.setAdapter(adapter);
            adapter.addChildClickViewIds(R.id.tv_go);
            // Row button taps are checked in order: already joined, then join closed or countdown
            // ended, and only then is the join popup opened for that row.
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (grouponInnerBean == null) {
                        return;
                    }
                    if (grouponInnerBean.getHas_join() == 1) {
                        ToastUtil.showMsg(BlindOpenGroupActivity.this, "已拼团");
                        return;
                    }
                    if (grouponInnerBean.getExpire_join() <= 0 || isEnd) {
                        ToastUtil.showMsg(BlindOpenGroupActivity.this, "该团已停止参团");
                        return;
                    }
                    // position indexes mDate directly because mDate is the list the adapter was
                    // given.
                    pop = new JoinGroupPop(BlindOpenGroupActivity.this, onClickListener, mDate.get(position));
                    new XPopup.Builder(BlindOpenGroupActivity.this)
                            .asCustom(pop)
                            .show();
                }
            });
        }else{
            // This branch does not start count_down_time, so list polling stops after a non-zero
            // code.
            adapter.setEmptyView(MyEmpetView.getEmptyViewUnopen(this,recyclerView));
        }
    }

    @Override
    public void onInnerSuccess(BaseObjectBean<GrouponInnerBean> baseBean) {
        // Stored first, because click handlers and the countdownView end listener read it.
        grouponInnerBean = baseBean.getData();
        tv_price.setText("￥" + baseBean.getData().getPrice());
        tv_people.setText(baseBean.getData().getJoin_number() + "人正在盲盒拼团，可直接参与");
        // has_receive 1 means the box was already opened: show the reward layout, hide the list
        // and bottom bar, and load the goods.
        if (baseBean.getData().getHas_receive() == 1) {
            countdownView.setVisibility(View.GONE);
            tv_title.setText("盲盒已拆");
            img_had_open.setImageResource(R.drawable.have_open_group_center_ico);
            layout_get_red.setVisibility(View.VISIBLE);
            layout_list.setVisibility(View.GONE);
            layout_bottom.setVisibility(View.GONE);
            mPresenter.getBoxGoods(getIntent().getStringExtra("term_id"));
        } else {
            // expire holds the seconds left until unpacking, and 0 means unpacking is already due.
            // For example, expire 90 starts countdownView at 90000 ms.
            if (baseBean.getData().getExpire() == 0) {
                if (baseBean.getData().getHas_join() == 1) {
                    tv_title.setText("立即拆盒");
                    Glide.with(this).asGif().load(R.drawable.immediately).into(img_jif);
                } else {
                    tv_submit.setText("拼团结束");
                }
            } else {
                tv_title.setText("后拆盒");
                countdownView.start(baseBean.getData().getExpire() * 1000);
            }
            if (baseBean.getData().getHas_join() == 0) {
                // The join button closes expire_join_ seconds before unpacking. For example,
                // expire 600 and expire_join_ 120 give 480 s, so btn_count_down_time starts at
                // 480000 ms.
                long joinSeconds = baseBean.getData().getExpire() - baseBean.getData().getExpire_join_();
                Log.i("btn---", joinSeconds + "---" + baseBean.getData().getExpire_join_() + "===" + baseBean.getData().getExpire());
                btn_count_down_time.start(joinSeconds * 1000);
            }
            // The submit label follows join state: joined users wait to unpack, and others see
            // "join" or "ended" depending on expire.
            if (baseBean.getData().getHas_join() == 1) {
                tv_submit.setText("已拼团等待拆盒");
                if (baseBean.getData().getExpire() == 0) {
                    countdownView.setVisibility(View.GONE);
                    tv_title.setVisibility(View.GONE);
                    // Unpacking is already due for a joined user, so the box image is enabled at
                    // once and the timer and title are hidden.
                    img_jif.setEnabled(true);
                }
            } else {
                if (baseBean.getData().getExpire() == 0) {
                    tv_submit.setText("拼团结束");
                } else {
                    tv_submit.setText("立即拼团");
                }
            }

        }

    }

    @Override
    public void onBoxGoodSuccess(BaseObjectBean<BoxGoodsBean> baseBean) {
        if (baseBean.getCode() == 0) {
            goodsBean = baseBean.getData();
            // compareTo ignores scale, so a value like "0.00" also counts as zero and hides its
            // reward tile. A non-numeric string makes new BigDecimal throw NumberFormatException.
            if (new BigDecimal(baseBean.getData().getRewards().getEnergy_gold()).compareTo(BigDecimal.ZERO) == 0) {
                flayout_energy.setVisibility(View.GONE);
            }
            if (new BigDecimal(baseBean.getData().getRewards().getIncente_gold()).compareTo(BigDecimal.ZERO) == 0) {
                flayout_excitation.setVisibility(View.GONE);
            }

            if (new BigDecimal(baseBean.getData().getRewards().getCredit_gold()).compareTo(BigDecimal.ZERO) == 0) {
                flayout_credit.setVisibility(View.GONE);
            }
            Glide.with(this)
                    .load(baseBean.getData().goods.getCover())
                    .into(img_red_header);
            tv_name.setText(baseBean.getData().getGoods().getTitle());
            // State 0 shows a full-opacity red "activate" label. Any other state shows the dimmed
            // "activated" style, with alpha 65 of 255.
            if (baseBean.getData().getGoods().getMy_coupon_state() == 0) {
                tv_money.setText("激活");
                // mutate() gives this view its own drawable state, so the alpha change does not
                // reach other views that share the background.
                tv_money.getBackground().mutate().setAlpha(255);
                tv_money.setTextColor(getResources().getColor(R.color.red));
                tv_money.setTextSize(12);
            } else {
                tv_money.setText("已激活");
                tv_money.getBackground().mutate().setAlpha(65);
                tv_money.setTextColor(getResources().getColor(R.color.white));
                tv_money.setTextSize(10);
            }


            tv_energy_money.setText(baseBean.getData().getRewards().getEnergy_gold());
            tv_activity_money.setText(baseBean.getData().getRewards().getIncente_gold());
            tv_credit_money.setText(baseBean.getData().getRewards().getCredit_gold());

        }
    }

    @Override
    public void onUnpackingSuccess(BaseObjectBean<BoxGoodsBean> baseBean) {
        if (baseBean.getCode() == 0) {
            // The red-bag popup can only be closed through its own buttons. Its confirm button is
            // handled by onClickListener's tv_open_submit case.
            redPop = new OpenRedPop(this, onClickListener, baseBean.getData());
            redPop.setBagInterface(this);
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(redPop)
                    .show();
        } else {
            ToastUtil.showMsg(this, baseBean.getMsg());
        }
    }

    /**
     * Refills the list without restarting count_down_time, then scrolls toward the end, to the
     * position equal to the list size.
     */
    @Override
    public void onSecondSuccess(BaseObjectBean<GroupListBean> baseBean) {
        if (mDate != null) {
            mDate.clear();
        }
        mDate.addAll(baseBean.getData().getList());
        adapter.setDiffNewData(mDate);
        adapter.notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(baseBean.getData().getList().size());

    }

    /**
     * On success it applies the same activated style as onBoxGoodSuccess and records state 1, so
     * later taps on tv_money return early.
     */
    @Override
    public void onActivateCouponSuccess(BaseObjectBean baseBean) {
        if(baseBean.getCode()==0){
            tv_money.setText("已激活");
            tv_money.getBackground().mutate().setAlpha(65);
            tv_money.setTextColor(getResources().getColor(R.color.white));
            tv_money.setTextSize(10);
            goodsBean.goods.setMy_coupon_state(1);
        }else{
            ToastUtil.showMsg(this,baseBean.getMsg());
        }
    }


    @Override
    public void redBagDismiss() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Popup animator: the view starts at zero scale, transparent and rotated 360 degrees, and show
     * spins it back to 0 at full size. Dismiss spins it to 720 while shrinking and fading, and
     * both use the popup's duration.
     */
    class RotateAnimator extends PopupAnimator {
        @Override
        public void initAnimator() {
            targetView.setScaleX(0);
            targetView.setScaleY(0);
            targetView.setAlpha(0);
            targetView.setRotation(360);
        }

        @Override
        public void animateShow() {
            targetView.animate()
                    .rotation(0)
                    .scaleX(1f).scaleY(1f)
                    .alpha(1f)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(getDuration())
                    .withLayer()
                    .start();
        }

        @Override
        public void animateDismiss() {
            targetView.animate()
                    .rotation(360 * 2)
                    .scaleX(0).scaleY(0)
                    .alpha(0f)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(getDuration())
                    .withLayer()
                    .start();
        }
    }

    /**
     * Handles the coupon confirm dialog. Confirm dismisses it and requests activation with
     * goodsBean's coupon id, and the result arrives in onActivateCouponSuccess.
     */
    private View.OnClickListener couponListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
                case R.id.tv_sure:
                    iosPop.dismiss();
                    mPresenter.activateCoupon(""+goodsBean.goods.getMy_coupon_id());
                    break;
            }
        }
    };
}
