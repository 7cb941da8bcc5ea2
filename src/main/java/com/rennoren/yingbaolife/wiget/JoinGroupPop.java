/*
 * Shows a centered XPopup for joining a group. onCreate shows the group's members in a four-column
 * grid, with the remaining slot count and a countdown to the join deadline. Join clicks go to the
 * caller's listener, and the close image dismisses the popup.
 */
package com.rennoren.yingbaolife.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import java.util.ArrayList;
import java.util.List;

import com.dalrelor.network.bean.GroupListBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.adapter.JoinGroupAdapter;

public class JoinGroupPop extends CenterPopupView {

    RecyclerView recyclerView;
    ImageView close;
    private OnClickListener onClickListener;
    JoinGroupAdapter adapter;
    /**
     * The constructor replaces this default bean with its argument.
     */
    GroupListBean.ListBean mDate = new GroupListBean.ListBean();
    TextView tv_shengyu;
    CountdownView count_down;
    TextView tv_join;

    /**
     * The date bean is kept by reference; onCreate leaves its subs list as it is.
     */
    public JoinGroupPop(Context context, OnClickListener clickListener, GroupListBean.ListBean date) {
        super(context);
        this.onClickListener = clickListener;
        this.mDate = date;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        tv_join = findViewById(R.id.tv_join);
        tv_join.setOnClickListener(onClickListener);
        // Four columns: for example, 6 members plus the blank cell make 7 items, which fill one
        // row of 4 and a second row of 3.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        close = findViewById(R.id.close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A blank SubsBean is appended to a copy of the members, so the grid shows one extra cell
        // (the who-joins icon) however often the popup is opened.
        GroupListBean.ListBean.SubsBean date = new GroupListBean.ListBean.SubsBean();
        // getSubs must not return null here, because the ArrayList copy constructor throws
        // NullPointerException on a null collection.
        List<GroupListBean.ListBean.SubsBean> subs = new ArrayList<>(mDate.getSubs());
        subs.add(date);
        adapter = new JoinGroupAdapter(subs);
        recyclerView.setAdapter(adapter);
        tv_shengyu = findViewById(R.id.tv_shengyu);
        tv_shengyu.setText("剩" + mDate.getSurplus() + "个");
        count_down = findViewById(R.id.count_down);

        // The expiry is treated as seconds and turned into milliseconds. Multiplying by 1000L does
        // the arithmetic in long, so 3,000,000 seconds does not overflow; for example, 3600 gives
        // a one-hour countdown of 3,600,000 ms.
        count_down.start(mDate.getExpire_join() * 1000L);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_join_group_pop;
    }
}
