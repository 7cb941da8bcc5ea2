/*
 * Renders coupons with amount, title, expiry and a cover image, then restyles the amount view as
 * an activation button based on the coupon's state. State 0 shows the button at full opacity with
 * red, larger text. Any other state shows it faded, with white, smaller text, and makes the state
 * image visible.
 */
package com.rennoren.yingbaolife.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.CouponBean;
import com.rennoren.yingbaolife.R;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.CouponListBean, BaseViewHolder> {

    public CouponAdapter(@Nullable List<CouponBean.CouponListBean> couponListBeanList) {
        super(R.layout.layout_coupon_item, couponListBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.CouponListBean item) {
        helper.setText(R.id.tv_money, item.getAmount());
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, item.getExpired());
        Glide.with(getContext()).load(item.getCover()).error(R.drawable.coupon_ico).placeholder(R.drawable.coupon_ico).into((CircleImageView) helper.getView(R.id.img_news));
        if (item.getState() == 0) {
            helper.getView(R.id.img_state).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.img_state).setVisibility(View.VISIBLE);
        }
        if (item.getState() == 0) {
            helper.setText(R.id.tv_money, "激活");
            // mutate() gives this row its own copy of the background, so the alpha change does not
            // reach other rows that share the drawable; 255 is fully opaque.
            helper.getView(R.id.tv_money).getBackground().mutate().setAlpha(255);
            ((TextView) helper.getView(R.id.tv_money)).setTextColor(getContext().getResources().getColor(R.color.red));
            ((TextView) helper.getView(R.id.tv_money)).setTextSize(12);
        } else {
            helper.setText(R.id.tv_money, "已激活");
            // An alpha of 65 out of 255 leaves the background about a quarter opaque.
            helper.getView(R.id.tv_money).getBackground().mutate().setAlpha(65);
            ((TextView) helper.getView(R.id.tv_money)).setTextColor(getContext().getResources().getColor(R.color.white));
            ((TextView) helper.getView(R.id.tv_money)).setTextSize(10);
        }
    }
}
