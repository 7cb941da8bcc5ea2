/*
 * Binds each news message to a row showing its title, description and time, plus a marker image
 * shown only when the message's status is 0.
 */
package com.rennoren.yingbaolife.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.NewsBean;
import com.rennoren.yingbaolife.R;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean.NewsListBean, BaseViewHolder> {
    public NewsAdapter(List<NewsBean.NewsListBean> data) {
        super(R.layout.layout_new_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewsBean.NewsListBean item) {
        // Both branches set visibility because rows are recycled; without the GONE branch, a
        // marker from an earlier status-0 message would stay on a later row.
        if (item.getStatus() == 0) {
            holder.getView(R.id.img_red_news).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.img_red_news).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_des, item.getDes());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getAdd_time());

    }
}
