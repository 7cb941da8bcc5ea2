/*
 * Binds each goods entry to a row with a round cover image, title, price and validity period, and
 * hides the validity line for goods whose type is 1.
 */
package com.rennoren.yingbaolife.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.GrouponInnerBean;
import com.rennoren.yingbaolife.R;

import java.util.List;

public class PublicityShopAdapter extends BaseQuickAdapter<GrouponInnerBean.GoodsListBean, BaseViewHolder> {
    public PublicityShopAdapter(List<GrouponInnerBean.GoodsListBean> data) {
        super(R.layout.layout_publicity_shop_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GrouponInnerBean.GoodsListBean item) {
        Glide.with(getContext()).load(item.getCover()).into((CircleImageView) holder.getView(R.id.head_ico));
        holder.setText(R.id.tv_time, "有效期：" + item.getDuration());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_price, item.getPrice() + "");
        // Visibility is set in both branches since rows are recycled: type 1 hides the validity
        // line, and any other type shows it again.
        if (item.getType() == 1) {
            holder.getView(R.id.tv_time).setVisibility(View.GONE);

        } else {
            holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);

        }
    }
}
