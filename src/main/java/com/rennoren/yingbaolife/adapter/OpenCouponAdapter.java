/*
 * Lists coupon rows from plain strings. Convert binds nothing, so each row shows the layout as
 * inflated and the strings only set how many rows appear.
 */
package com.rennoren.yingbaolife.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennoren.yingbaolife.R;

import java.util.List;

public class OpenCouponAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OpenCouponAdapter(List<String> data) {
        super(R.layout.layout_open_coupon_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String item) {

    }
}
