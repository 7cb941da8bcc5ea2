/*
 * Shows the home screen of group rounds: sub-entries of the current ongoing round, a list of
 * waiting rounds, and a countdown with its round label. The presenter is created in initView.
 * Every fresh load (resume, pull-to-refresh, countdown end) requests page 1, resume and refresh
 * also fetch the auth status, and load-more requests the next page. Replies land in onSuccess,
 * which clears both lists only for page 1, appends, and rebinds both adapters, while
 * onIsAuthSuccess stores the auth state. Both click paths read that state and either show a
 * real-name or card-binding popup or open the round screen, and the popup buttons share one click
 * listener.
 */
package com.rennoren.yingbaolife.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.HomeListBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.contract.HomeContract;
import com.dalrelor.network.presenter.HomePresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rennoren.yingbaolife.App;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.activity.AddCreditCardActivity;
import com.rennoren.yingbaolife.activity.BlindOpenGroupActivity;
import com.rennoren.yingbaolife.activity.LoginActivity;
import com.rennoren.yingbaolife.activity.RealNameActivity;
import com.rennoren.yingbaolife.adapter.HomeJoinAdapter;
import com.rennoren.yingbaolife.adapter.HomeWaitAdapter;
import com.rennoren.yingbaolife.utils.Constans;
import com.rennoren.yingbaolife.view.MyEmpetView;
import com.rennoren.yingbaolife.wiget.BundCardPop;
import com.rennoren.yingbaolife.wiget.UnRealPop;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * It is the view half of the home contract and also receives taps from the waiting-rounds adapter
 * through HomeWaitonClick.
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, HomeWaitAdapter.onHomeWaitInterfaceLister {

    @BindView(R.id.count_down)
    CountdownView countdownView;//倒计时
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_term_time)
    TextView tv_term_time;
    @BindView(R.id.rv_wait)
    RecyclerView rv_wait;//等待开奖
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_going)
    LinearLayout layout_going;
    /**
     * One-based page of the last request; reset to 1 before each fresh load, and onSuccess treats
     * page 1 as a replacement rather than an append.
     */
    private int page = 1;
    /**
     * Latest reply body; load-more reads its is_end flag, and it stays null until the first reply
     * arrives.
     */
    HomeListBean homeListBean;
    List<String> mDate = new ArrayList<>();
    HomeJoinAdapter adapter;
    HomeWaitAdapter homeWaitAdapter;
    /**
     * Sub-entries of only the first ongoing round, accumulated across pages; the join adapter
     * holds this same list instance.
     */
    List<HomeListBean.ListBean.OngoingBean.SubsBean> goingList = new ArrayList<>();
    /**
     * Waiting rounds accumulated across pages, shared with the wait adapter as the same instance.
     */
    List<HomeListBean.ListBean.WaitingBean> goingWait = new ArrayList<>();
    /**
     * Last auth reply; while it is null both click paths do nothing.
     */
    IsAuthBean isAuthBean;
    /**
     * True while the real-name popup from onIsAuthSuccess is on screen, so repeated auth replies
     * do not stack a second one.
     */
    boolean isShow;
    BundCardPop bundCardPop;//绑定银行卡
    UnRealPop unRealPop;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_home_frg;
    }

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_wait.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The presenter must be attached here, before onResume, because onResume uses it straight
        // away.
        mPresenter = new HomePresenter(getContext());
        mPresenter.attachView(this);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Work is delayed by Constans.delayMillis, and the refresh indicator is finished
                // right after the requests go out, not when their replies arrive.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page goes back to 1 first so onSuccess clears the old rows instead of
                        // appending to them.
                        page = 1;
                        mPresenter.IsAuth();
                        mPresenter.grouponList(page + "");
                        refreshLayout.finishRefresh();
                        // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData.
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Until a first reply has arrived there is no is_end to check, so no page
                        // is requested and the gesture only ends.
                        if (homeListBean == null) {
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        int is_end = homeListBean.getIs_end();
                        // An is_end of 1 marks the last page; e.g. once page 3 returns is_end 1,
                        // further pulls only show the toast and the no-more-data footer.
                        if (is_end == 1) {
                            ToastUtil.showMsg(getContext(), "数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // The increment happens before the request so onSuccess sees page > 1
                            // and appends; onError steps it back if the request fails.
                            page = page + 1;
                            mPresenter.grouponList(page + "");
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                Log.i("countdownView----", "结束了");
                page = 1;
                mPresenter.grouponList(page + "");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the real-name or card screens refreshes the
        // auth state that gates the clicks.
        page = 1;
        mPresenter.grouponList(page + "");
        mPresenter.IsAuth();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 重写这个方法返回fasle，表示不在当前Fragment加载沉浸式
     */
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        // Status bar text stays light and the navigation bar colour is left unchanged.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, (float) 0.2)//状态栏字体不使用深色
                .navigationBarEnable(false)   //是否可以修改导航栏颜色，默认为true
                .init();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<HomeListBean> homeListBeanBaseObjectBean) {
        // Stored first so load-more can read is_end from this reply.
        homeListBean = homeListBeanBaseObjectBean.getData();
        if (page == 1) {
            if (goingList != null) {
                goingList.clear();
            }
            if (goingWait != null) {
                goingWait.clear();
            }
        }
        // Countdown source: with any ongoing round it counts from ongoing[0], otherwise from
        // waiting[0], and with neither it is not restarted. Expire is in seconds; e.g. 90 becomes
        // 90 * 1000L = 90000 ms, the long literal keeping the product out of int range. The
        // ongoing block is hidden whenever there is no ongoing round.
        if (homeListBeanBaseObjectBean.getData().getList().getOngoing().size() != 0 && homeListBeanBaseObjectBean.getData().getList().getWaiting().size() == 0) {
            countdownView.start(homeListBeanBaseObjectBean.getData().getList().getOngoing().get(0).getExpire() * 1000L);
            layout_going.setVisibility(View.VISIBLE);
            tv_term_time.setText(homeListBeanBaseObjectBean.getData().getList().getOngoing().get(0).getTerm_time() + "场次");
        } else if (homeListBeanBaseObjectBean.getData().getList().getOngoing().size() == 0 && homeListBeanBaseObjectBean.getData().getList().getWaiting().size() != 0) {
            Log.i("countdownView----", "going都为空");
            layout_going.setVisibility(View.GONE);
            countdownView.start(homeListBeanBaseObjectBean.getData().getList().getWaiting().get(0).getExpire() * 1000L);
            tv_term_time.setText(homeListBeanBaseObjectBean.getData().getList().getWaiting().get(0).getTerm_time() + "场次");
        } else if (homeListBeanBaseObjectBean.getData().getList().getOngoing().size() != 0 && homeListBeanBaseObjectBean.getData().getList().getWaiting().size() != 0) {
            countdownView.start(homeListBeanBaseObjectBean.getData().getList().getOngoing().get(0).getExpire() * 1000L);
            tv_term_time.setText(homeListBeanBaseObjectBean.getData().getList().getOngoing().get(0).getTerm_time() + "场次");
            layout_going.setVisibility(View.VISIBLE);
        } else {
            layout_going.setVisibility(View.GONE);
            Log.i("countdownView----", "都为空");
        }
        // Only the subs of the first ongoing round are shown; any other ongoing entries are
        // ignored.
        if (homeListBeanBaseObjectBean.getData().getList().getOngoing().size() != 0) {
            goingList.addAll(homeListBeanBaseObjectBean.getData().getList().getOngoing().get(0).getSubs());
        }
        if (homeListBeanBaseObjectBean.getData().getList().getWaiting().size() != 0) {
            goingWait.addAll(homeListBeanBaseObjectBean.getData().getList().getWaiting());
        }
        // Adapters and the click listener are created once, on the first reply; later replies hand
        // the same lists back and redraw.
        if (adapter == null) {
            Log.i("countdownView----", "adapter都为空");
            adapter = new HomeJoinAdapter(goingList);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Gate order: real-name auth is checked first, then credit-card binding.
                    // Either failing shows its popup and does not open the round; nothing opens
                    // before the auth reply has come.
                    if (isAuthBean == null) return;
                    if (isAuthBean.getIs_auth() != 1) {
                        unRealPop = new UnRealPop(getActivity(), onClickListener, 0, "");
                        new XPopup.Builder(getActivity())
                                .asCustom(unRealPop)
                                .show();
                        return;
                    } else {
                        if (isAuthBean.getBind_credit() != 1) {
                            bundCardPop = new BundCardPop(getActivity(), onClickListener, 0, "");
                            new XPopup.Builder(getActivity())
                                    .asCustom(bundCardPop)
                                    .show();
                            return;
                        }

                    }
                    Intent intent = new Intent(getContext(), BlindOpenGroupActivity.class);
                    // position indexes goingList, which the adapter displays directly.
                    intent.putExtra("term_id", goingList.get(position).getTerm_id() + "");
                    intent.putExtra("id", goingList.get(position).getId() + "");
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(getActivity());
                }
            });
        } else {
            Log.i("countdownView----", "adapter不为都为空");
            // Passes the same list the adapter already holds, so this amounts to a full redraw of
            // the appended rows.
            adapter.setNewData(goingList);
            adapter.notifyDataSetChanged();
        }
        if (homeWaitAdapter == null) {
            homeWaitAdapter = new HomeWaitAdapter(goingWait);
            rv_wait.setAdapter(homeWaitAdapter);
            // Taps on waiting rows come back into HomeWaitonClick.
            homeWaitAdapter.setHomeWaitInterfaceLister(this);
        } else {
            homeWaitAdapter.setNewData(goingWait);
            homeWaitAdapter.notifyDataSetChanged();

        }
        // With both lists empty the join list shows the empty view and the ongoing block is
        // hidden.
        if (goingList.size() == 0 && goingWait.size() == 0) {
            adapter.setEmptyView(MyEmpetView.getHomeEmptyView(getActivity(), recyclerView));
            layout_going.setVisibility(View.GONE);
        }
    }

    /**
     * A failed load-more puts page back, so the next one asks for the same page again. The auth
     * check goes out only with page 1.
     */
    @Override
    public void onError(Throwable throwable) {
        if (page > 1) page--;
    }

    @Override
    public void onIsAuthSuccess(BaseObjectBean<IsAuthBean> isAuth) {
        // Only the real-name state raises a popup here; card binding is checked only when an entry
        // is tapped.
        isAuthBean = isAuth.getData();
        if (isAuth.getData().getIs_auth() != 1) {//未实名
            // Prevents a second popup while one is visible, since auth is requested on every
            // resume and refresh.
            if (isShow) {
                return;
            }
            unRealPop = new UnRealPop(getActivity(), onClickListener, 0, "");
            new XPopup.Builder(getActivity())
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated(BasePopupView popupView) {
                            super.onCreated(popupView);
                        }

                        @Override
                        public void beforeShow(BasePopupView popupView) {
                            super.beforeShow(popupView);
                        }

                        @Override
                        public void onShow(BasePopupView popupView) {
                            super.onShow(popupView);
                            // isShow follows the popup's actual visibility: set when shown,
                            // cleared when dismissed by any means.
                            isShow = true;
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            isShow = false;
                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            super.beforeDismiss(popupView);
                        }
                    })
                    .asCustom(unRealPop)
                    .show();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Presenter subscriptions are disposed with this fragment's lifecycle so replies do not
        // reach a destroyed view.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));

    }

    /*绑卡，实名*/
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shared by both popups; each case dismisses the popup held in its field, which is the
            // one most recently created, then opens the matching screen.
            switch (v.getId()) {
                case R.id.tv_go:
                    unRealPop.dismiss();
                    startActivity(new Intent(getActivity(), RealNameActivity.class));
                    ActivityAnimationUtils.inActivity(getActivity());
                    break;
                case R.id.tv_bund_card:
                    bundCardPop.dismiss();
                    startActivity(new Intent(getActivity(), AddCreditCardActivity.class));
                    ActivityAnimationUtils.inActivity(getActivity());
                    break;
                case R.id.tv_login:
                    // The token is overwritten with "-1" and every activity is closed before login
                    // opens, so no screen of the signed-in session stays on the back stack.
                    SharedPreferencesUtil.putString("token", "-1");
                    App.getInstance().finishAllActivity();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    ActivityAnimationUtils.outActivity(getActivity());
                    getActivity().finish();
                    break;
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void HomeWaitonClick(int term_id, int id, String time) {
        // Same gate order as the list click: no auth reply means no action, then real name is
        // checked, then card binding.
        if (isAuthBean == null) return;
        if (isAuthBean.getIs_auth() != 1) {
            unRealPop = new UnRealPop(getActivity(), onClickListener, 0, "");
            new XPopup.Builder(getActivity())
                    .asCustom(unRealPop)
                    .show();
            return;
        } else {
            if (isAuthBean.getBind_credit() != 1) {
                bundCardPop = new BundCardPop(getActivity(), onClickListener, 0, "");
                new XPopup.Builder(getActivity())
                        .asCustom(bundCardPop)
                        .show();
                return;
            }

        }
        Intent intent = new Intent(getContext(), BlindOpenGroupActivity.class);
        intent.putExtra("term_id", term_id + "");
        intent.putExtra("id", id + "");
        // Unlike the list click, this path also passes the round time shown in the waiting row.
        intent.putExtra("term_time", time);
        getContext().startActivity(intent);
        ActivityAnimationUtils.inActivity(getActivity());
    }

}
