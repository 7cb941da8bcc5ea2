/*
 * Fills each credit card row with the bank logo, the bank name with the card's last number, the
 * repay day, the bill day and the days until repayment. It then tints the row background with the
 * card's own colour code. On every bind, the delete and edit buttons get semi-transparent
 * backgrounds.
 */
package com.rennoren.yingbaolife.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.CreditCardBean;
import com.rennoren.yingbaolife.R;

import java.util.List;

/**
 * 信用卡列表
 */
public class CreditCardAdapter extends BaseQuickAdapter<CreditCardBean, BaseViewHolder> {

    public CreditCardAdapter(@Nullable List<CreditCardBean> creditCardList) {
        super(R.layout.layout_credit_card_item, creditCardList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditCardBean item) {
        Glide.with(getContext()).load(item.getLogo()).into((CircleImageView) helper.getView(R.id.head_ico));
        // For example, bank name ABC and last number 1234 show as ABC(1234).
        helper.setText(R.id.tv_name, item.getBankname()+"("+item.getLastNumber()+")");
        helper.setText(R.id.tv_repayday, item.getRepayday());
        helper.setText(R.id.tv_billday, item.getBillday());
        helper.setText(R.id.tv_distanceRepayday, item.getDistanceRepayday());
        helper.getView(R.id.tv_del).getBackground().mutate().setAlpha(50);
        helper.getView(R.id.tv_edit).getBackground().mutate().setAlpha(50);


        // The cast needs layout_item's background to be a GradientDrawable; mutate() gives each row
        // its own colour instead of changing every row that shares the drawable.
        GradientDrawable itemBackground = (GradientDrawable) (helper.getView(R.id.layout_item)).getBackground().mutate();
        // A hash is prepended, so the colour code is expected without one; parseColor throws
        // IllegalArgumentException if the result is not a valid colour such as #FF8800.
        itemBackground.setColor(Color.parseColor("#"+item.getColorCode()));
    }
}
