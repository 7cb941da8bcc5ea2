/*
 * Shows upcoming groups on the home screen, one row per start time. Each row holds a nested
 * vertical list of its sub-items, drawn by HomeWaitItemAdapter. A tap on a nested item is
 * forwarded to the registered listener with that sub-item's term id, its id and the row's start
 * time.
 */
package com.rennoren.yingbaolife.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.HomeListBean;
import com.rennoren.yingbaolife.R;

import java.util.List;

public class HomeWaitAdapter extends BaseQuickAdapter<HomeListBean.ListBean.WaitingBean, BaseViewHolder> {

    public HomeWaitAdapter(@Nullable List<HomeListBean.ListBean.WaitingBean> waitingBeanList) {
        super(R.layout.layout_home_wait_item, waitingBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.ListBean.WaitingBean item) {

        // For a term time of 10:00 the header reads 10:00开团.
        helper.setText(R.id.tv_title_time, item.getTerm_time() + "开团");
        // A fresh inner adapter and layout manager are attached on every bind, so a recycled row
        // always shows the subs of the item now bound.
        HomeWaitItemAdapter homeWaitItemAdapter = new HomeWaitItemAdapter(item.getSubs());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(homeWaitItemAdapter);

        homeWaitItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Taps are dropped while no listener is set; position indexes item.getSubs(), the
                // same list the inner adapter was built from.
                if (homeWaitInterfaceLister != null) {
                    //ID , sublID
                    homeWaitInterfaceLister.HomeWaitonClick(item.getSubs().get(position).getTerm_id(), item.getSubs().get(position).getId(), item.getTerm_time());
                }
            }
        });
    }

    /**
     * A single callback target shared by every row, set through setHomeWaitInterfaceLister.
     */
    onHomeWaitInterfaceLister homeWaitInterfaceLister;

    /**
     * 接口回调
     */
    public interface onHomeWaitInterfaceLister {
        void HomeWaitonClick(int term_id, int id, String time);
    }

    /**
     * 接口回调
     *
     * @param lister
     */
    public void setHomeWaitInterfaceLister(onHomeWaitInterfaceLister lister) {
        this.homeWaitInterfaceLister = lister;
    }
}
