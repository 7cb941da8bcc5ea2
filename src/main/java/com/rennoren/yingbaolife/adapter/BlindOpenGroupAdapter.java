/*
 * Lists open group entries, each with an avatar, nickname, a countdown to join expiry, a
 * remaining-people count and a join button. The button background depends on both the expiry value
 * and the join flag. On every bind, convert compares the row's layout position with the data size
 * so that the last row can be styled apart from the others.
 */
package com.rennoren.yingbaolife.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.GroupListBean;
import com.rennoren.yingbaolife.R;

import java.util.List;

/**
 * 大家来拼团
 */
public class BlindOpenGroupAdapter extends BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> {

    public BlindOpenGroupAdapter(@Nullable List<GroupListBean.ListBean> groupBeanList) {
        super(R.layout.layout_blind_open_group_item, groupBeanList);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean.ListBean item) {
        //最后一条隐藏下划线
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
            // The last row drops its divider and swaps its content background; the else branch
            // restores both, so a recycled former last row does not keep that look.
            helper.getView(R.id.layout_content).setBackgroundResource(R.drawable.layout_white_bottom8);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.layout_content).setBackgroundResource(R.color.white);
        }
        Glide.with(getContext()).load(item.getHeadimg()).error(R.drawable.my_header_ico).placeholder(R.drawable.my_header_ico).into((CircleImageView) helper.getView(R.id.head_ico));
        helper.setText(R.id.tv_name, item.getNickname());
        ((CountdownView) helper.getView(R.id.count_down)).start(item.getExpire_join() * 1000L);

        helper.setText(R.id.tv_surplus, item.getSurplus() + "人");

        // The countdown above multiplies expire_join by 1000, so the value is treated as seconds:
        // 90 starts a 90,000 ms countdown. When it is 0 the button gets the b8 background;
        // otherwise it gets red3 only when has_join is not 1.
        if (item.getExpire_join() != 0) {
            if (item.getHas_join() != 1) {
                helper.getView(R.id.tv_go).setBackgroundResource(R.drawable.layout_red3);
            } else {
                helper.getView(R.id.tv_go).setBackgroundResource(R.drawable.layout_btn_b8);
            }
        } else {
            helper.getView(R.id.tv_go).setBackgroundResource(R.drawable.layout_btn_b8);

        }
    }

}
