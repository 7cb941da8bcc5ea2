/*
 * Shows a centered XPopup with a hotline number. onCreate routes clicks on both the number text
 * and the close image to the caller's listener, then writes the prefixed number into the text.
 */
package com.rennoren.yingbaolife.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.rennoren.yingbaolife.R;

public class CustomerServicePop extends CenterPopupView {
    private ImageView img_close;
    private TextView tv_link_tel;
    private OnClickListener onClickListener;
    private String phoneTel;

    public CustomerServicePop(Context context, OnClickListener clickListener, String tel) {
        super(context);
        this.onClickListener = clickListener;
        this.phoneTel = tel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_link_tel = findViewById(R.id.tv_link_tel);
        tv_link_tel.setOnClickListener(onClickListener);
        img_close = findViewById(R.id.img_close_service);
        // The close image does not dismiss by itself; the caller's listener must check the clicked
        // view and dismiss the popup.
        img_close.setOnClickListener(onClickListener);
        ((TextView) findViewById(R.id.tv_link_tel)).setText("热线电话：" + phoneTel);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_customer_service;
    }
}
