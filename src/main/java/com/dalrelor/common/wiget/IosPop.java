/*
 * A centered XPopup dialog that shows one message with cancel and confirm buttons. The full
 * constructor only stores the caller's listener and three texts. onCreate runs after the base
 * class has inflated layout_ios_pop, and it copies those texts into the views and wires the
 * clicks. Both buttons share one listener, so the caller tells them apart by the clicked view's
 * id.
 */
package com.dalrelor.common.wiget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrelor.common.R;
import com.lxj.xpopup.core.CenterPopupView;

public class IosPop extends CenterPopupView {
    TextView tv_content;
    TextView tv_cancel;
    TextView tv_sure;
    private  View.OnClickListener onClickListener;
    private  String tvcontent;
    private String tvCancel;
    private  String tvSure;

    /**
     * Leaves the listener and all texts null, so the buttons get no click handler and the views
     * show empty text.
     */
    public IosPop(@NonNull Context context) {
        super(context);
    }
    public IosPop(@NonNull Context context, OnClickListener onClickListener,String tvcontent,String tvcanel,String tvSure) {
        super(context);
        this.onClickListener=onClickListener;
        this.tvcontent=tvcontent;
        this.tvCancel=tvcanel;
        this.tvSure=tvSure;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_ios_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views exist only after super.onCreate has inflated the layout, so every lookup must
        // come after that call.
        tv_content=findViewById(R.id.tv_content);
        tv_content.setText(tvcontent);
        tv_cancel=findViewById(R.id.tv_cancel);
        tv_sure=findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(onClickListener);
        tv_sure.setOnClickListener(onClickListener);
        tv_sure.setText(tvSure);
        tv_cancel.setText(tvCancel);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
