/*
 * Shows the member's group-buy list for one type string. It pages the list through
 * MyGroupPresenter into a RecyclerView inside a SmartRefreshLayout. onResume and pull-to-refresh
 * reset page to 1 and request it, while load-more raises page only while the last response's
 * is_end is not 1. onSuccess, which the presenter calls back through the contract, clears the
 * shared mDate list when page is 1, appends the returned rows and builds the adapter on the first
 * response. Item taps open either the order confirmation screen or the group-opening screen,
 * depending on the row's state and allow_pay values.
 */
package com.rennoren.yingbaolife.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MemberGrouponBean;
import com.dalrelor.network.contract.MyGroupContract;
import com.dalrelor.network.presenter.MyGroupPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.activity.BlindOpenGroupActivity;
import com.rennoren.yingbaolife.activity.SureOrderActivity;
import com.rennoren.yingbaolife.adapter.MyGruopAdapter;
import com.rennoren.yingbaolife.utils.Constans;
import com.rennoren.yingbaolife.view.MyEmpetView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

public class MyGruopFragment extends BaseMvpFragment<MyGroupPresenter> implements MyGroupContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Backing list handed to the adapter itself, so onSuccess changes it in place. It gathers rows
     * across pages until a page-1 response clears it.
     */
    List<MemberGrouponBean.MemberGrouponListBean> mDate = new ArrayList<>();
    /**
     * Body of the most recent response. Load-more reads its is_end flag, and it stays null until
     * the first success.
     */
    MemberGrouponBean memberGrouponBean;
    MyGruopAdapter adapter;
    /**
     * One-based page number, sent to the presenter as a string. onError steps it back after a
     * failed load-more.
     */
    private int page = 1;

    /**
     * The type is kept in the arguments Bundle, which survives fragment recreation, and every
     * request reads it back from getArguments.
     */
    public static MyGruopFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MyGruopFragment fragment = new MyGruopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page, which also makes onSuccess clear
        // the old rows. For example, after pages 1 to 3 were loaded, resuming sends "1" and the
        // list shrinks to that page's rows.
        page = 1;
        mPresenter.memberGrouponList(getArguments().getString("type"), page + "");
        // The reload starts paging again, so an earlier no-more-data state no longer holds.
        refreshLayout.resetNoMoreData();
    }

    @Override
    protected void initView(View view) {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The presenter is created and attached here, and the requests in onResume and both
        // refresh listeners go through it.
        mPresenter = new MyGroupPresenter(getContext());
        mPresenter.attachView(this);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                // The request runs after Constans.delayMillis on the layout's handler.
                // finishRefresh is called right after sending it, so the spinner ends without
                // waiting for the response.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mPresenter.memberGrouponList(getArguments().getString("type"), page + "");
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多

                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Before the first response there is no is_end flag to read, so no page is
                        // requested and the gesture only ends.
                        if (memberGrouponBean == null) {
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // An is_end of 1 in the latest response means there is no further page.
                        // The footer stays in its no-more-data state until a refresh or resume
                        // resets it.
                        if (memberGrouponBean.getIs_end() == 1) {
                            ToastUtil.showMsg(getContext(), "数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // page is raised before the request, and onError lowers it again on
                            // failure. Example: page is 2, load-more sends "3", that call fails,
                            // page returns to 2, and the next load-more asks for "3" again.
                            page++;
                            mPresenter.memberGrouponList(getArguments().getString("type"), page + "");
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_my_group;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onSuccess(BaseObjectBean<MemberGrouponBean> memberGrouponBeanBaseObjectBean) {
        memberGrouponBean = memberGrouponBeanBaseObjectBean.getData();
        // Only a response that arrives while page is 1 replaces the list; other responses append.
        if (page == 1) {
            if (mDate != null) {
                mDate.clear();
            }
        }
        mDate.addAll(memberGrouponBeanBaseObjectBean.getData().getList());
        // The adapter, its empty view and its click listener are made once, on the first response,
        // and later responses reuse them.
        if (adapter == null) {
            adapter = new MyGruopAdapter(mDate);
            recyclerView.setAdapter(adapter);
            adapter.setEmptyView(MyEmpetView.getEmptyView(getActivity(),recyclerView));
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Rows in state 0 or 2 go to the order confirmation screen when allow_pay is
                    // 1; otherwise only a toast shows. Rows in any other state open the
                    // group-opening screen. The position indexes mDate, which is the adapter's own
                    // list.
                    if(mDate.get(position).getState() == 0 ||mDate.get(position).getState() == 2){
                        if(mDate.get(position).getAllow_pay() == 1){
                            Intent intent = new Intent(getContext(), SureOrderActivity.class);
                            // All ids travel as strings: the period id as term_id, the box id as
                            // id and the row id as oid.
                            intent.putExtra("term_id", mDate.get(position).getPeriod_id() + "");
                            intent.putExtra("id", mDate.get(position).getBox_id() + "");
                            intent.putExtra("oid", mDate.get(position).getId() + "");
                            startActivity(intent);
                            ActivityAnimationUtils.inActivity(getActivity());
                        }else {
                            ToastUtil.showMsg(getActivity(),"参团结束，无法参团");
                        }

                        return;
                    }
                    Intent intent = new Intent(getContext(), BlindOpenGroupActivity.class);
                    intent.putExtra("term_id", mDate.get(position).getPeriod_id() + "");
                    intent.putExtra("id", mDate.get(position).getBox_id() + "");
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(getActivity());
                }
            });
        } else {
            // The same mDate instance, already changed in place, is handed back, and
            // notifyDataSetChanged then forces a full rebind.
            adapter.setDiffNewData(mDate);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed load-more puts page back, so the next one asks for the same page again.
     */
    @Override
    public void onError(Throwable throwable) {
        if (page > 1) page--;
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(getContext());
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Ties presenter subscriptions to this fragment's lifecycle, so AutoDispose disposes them
        // at the matching end event.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }
}
