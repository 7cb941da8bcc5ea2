/*
 * Builds empty-state views for RecyclerView lists by inflating shared layouts against the list
 * without attaching them, so the list only supplies layout parameters and attaching is left to the
 * caller. getDateEmptyView reuses the common empty layout and swaps its icon and caption by a type
 * code, and getEmptyViewUnopen starts an animated clock image through Glide.
 */
package com.rennoren.yingbaolife.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennoren.yingbaolife.R;

public class MyEmpetView {
    public static View getEmptyView(Activity activity, RecyclerView recyclerView) {
        return activity.getLayoutInflater().inflate(R.layout.layout_comm_empty_view, recyclerView, false);
    }
    public static View getEmptyViewUnopen(Activity activity, RecyclerView recyclerView) {
        View view = activity.getLayoutInflater().inflate(R.layout.layout_comm_empty_view2, recyclerView, false);
        ImageView alarmClockView = view.findViewById(R.id.alarm_clock);
        // Glide decodes the drawable as an animated GIF and ties the load to the activity's
        // lifecycle.
        Glide.with(activity).asGif().load(R.drawable.alarm_clock).into(alarmClockView);
        return view;
    }

    /**
     * Type 1 picks the bank-card icon and text, 2 the address pair and 3 the coupon pair; any
     * other value keeps the icon and text defined in the layout.
     */
    public static View getDateEmptyView(Activity activity, RecyclerView recyclerView,int type) {
        View emptyView = activity.getLayoutInflater().inflate(R.layout.layout_comm_empty_view, recyclerView, false);
        ImageView img_empty_ico = emptyView.findViewById(R.id.img_empty_ico);
        TextView tv_txt = emptyView.findViewById(R.id.tv_txt);
        if(type == 1){
            img_empty_ico.setImageResource(R.drawable.bank_empty_ico);
            tv_txt.setText("暂无银行卡 ~");
        }else if (type ==2){
            img_empty_ico.setImageResource(R.drawable.address_empty_ico);
            tv_txt.setText("暂无收货地址  ~");
        }else if(type ==3){
            img_empty_ico.setImageResource(R.drawable.coupon_empty_ico);
            tv_txt.setText("暂无优惠券  ~");
        }
        return emptyView;
    }

    public static View getHomeEmptyView(Activity activity, RecyclerView recyclerView) {
        return activity.getLayoutInflater().inflate(R.layout.layout_home_wait_empty_view, recyclerView, false);
    }

    public static View getFootView(Activity activity, RecyclerView recyclerView, int size) {
        return null;
    }
}
