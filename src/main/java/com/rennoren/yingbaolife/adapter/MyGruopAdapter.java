/*
 * Binds each group-buy order record to one row of the order list: cover image, title, price line,
 * order time and order number, then a status label and action button chosen from the record's
 * state and allow_pay values. The label color and button visibility are set on every bind, because
 * the holder's views are recycled between records.
 */
package com.rennoren.yingbaolife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.utils.AppVersionUntils;
import com.dalrelor.common.utils.CornerTransformUtils;
import com.dalrelor.network.bean.MemberGrouponBean;
import com.rennoren.yingbaolife.R;

import java.util.List;

public class MyGruopAdapter extends BaseQuickAdapter<MemberGrouponBean.MemberGrouponListBean, BaseViewHolder> {
    public MyGruopAdapter(List<MemberGrouponBean.MemberGrouponListBean> data) {
        super(R.layout.layout_my_group_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MemberGrouponBean.MemberGrouponListBean item) {
        // A new corner transform is made on every bind, with a 5 dp radius converted to pixels for
        // the current screen.
        CornerTransformUtils cornerTransformUtils = new CornerTransformUtils(getContext(), AppVersionUntils.dip2px(getContext(), 5));
        cornerTransformUtils.setExceptCorner(false, false, false, false);

        // skipMemoryCache(true) keeps Glide from serving the cover from its in-memory cache, so
        // each bind loads it from the disk cache or network.
        Glide.with(getContext()).load(item.getCover()).skipMemoryCache(true).transform(cornerTransformUtils).into((ImageView) holder.getView(R.id.img_logo));
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_price_info, "参团价格：¥ " + item.getAmount() + "或" + item.getAmount() + "能量晶");
        holder.setText(R.id.tv_time, "订单时间：" + item.getTime());
        holder.setText(R.id.tv_no, "订单号：" + item.getSno());

        // States 0 and 2 split again on allow_pay: 0 gives the expired label with an empty button,
        // any other value gives the payment label. A state outside 0 to 3 sets no text, so the row
        // keeps whatever a recycled view last showed.
        if (item.getState() == 0) {
            if (item.getAllow_pay() == 0) {
                holder.setText(R.id.tv_state, "拼团失效");
                holder.setText(R.id.tv_btn, "");

            } else {
                holder.setText(R.id.tv_state, "待支付");
                holder.setText(R.id.tv_btn, "立即支付");
            }
        } else if (item.getState() == 1) {
            holder.setText(R.id.tv_state, "待发货");
            holder.setText(R.id.tv_btn, "立即拆盒");
        } else if (item.getState() == 2) {
            if (item.getAllow_pay() == 0) {
                holder.setText(R.id.tv_state, "拼团失效");
                holder.setText(R.id.tv_btn, "");
            } else {
                holder.setText(R.id.tv_state, "支付失败");
                holder.setText(R.id.tv_btn, "重新支付");
            }
        } else if (item.getState() == 3) {
            holder.setText(R.id.tv_state, "已完成");
            holder.setText(R.id.tv_btn, "查看详情");
        }
        if (item.getState() == 0 || item.getState() == 2) {
            ((TextView) holder.getView(R.id.tv_state)).setTextColor(getContext().getResources().getColor(R.color.red));
        } else {
            ((TextView) holder.getView(R.id.tv_state)).setTextColor(getContext().getResources().getColor(R.color.head_color));

        }
        if (item.getState() == 0 || item.getState() == 2) {
            holder.getView(R.id.tv_btn).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_btn).setVisibility(View.GONE);

        }
        // This check runs last, so allow_pay alone decides whether the button is shown: state 3
        // with allow_pay 1 shows it, and state 0 with allow_pay 0 hides it.
        if (item.getAllow_pay() == 1) {
            holder.getView(R.id.tv_btn).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_btn).setVisibility(View.GONE);

        }
    }
}
