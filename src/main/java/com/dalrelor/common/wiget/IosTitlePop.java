/*
 * A centered XPopup dialog with a title, a message, and cancel and confirm buttons, built from
 * layout_ios_title_pop. The constructor only stores the listener and four texts, and onCreate
 * binds them once the views exist. One listener serves the title as well as both buttons, so a tap
 * on the title also reaches the caller's handler. The caller must check the view id before acting,
 * or a title tap could be taken as a confirm.
 */
package com.dalrelor.common.wiget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrelor.common.R;
import com.lxj.xpopup.core.CenterPopupView;

public class IosTitlePop extends CenterPopupView {
    TextView tv_content;
    TextView tv_cancel;
    TextView tv_sure;
    TextView tv_title;
    private  View.OnClickListener onClickListener;
    private  String tvcontent;
    private String tvCancel;
    private  String tvSure;
    private  String tvtitle;

    public IosTitlePop(@NonNull Context context) {
        super(context);
    }
    /**
     * The content comes before the title in the parameter list, so swapping those two arguments
     * puts each text in the other's place.
     */
    public IosTitlePop(@NonNull Context context, OnClickListener onClickListener, String tvcontent, String tvtitle,String tvcanel, String tvSure) {
        super(context);
        this.onClickListener=onClickListener;
        this.tvcontent=tvcontent;
        this.tvCancel=tvcanel;
        this.tvSure=tvSure;
        this.tvtitle=tvtitle;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_ios_title_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_content=findViewById(R.id.tv_content);
        tv_content.setText(tvcontent);
        tv_cancel=findViewById(R.id.tv_cancel);
        tv_sure=findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(onClickListener);
        tv_sure.setOnClickListener(onClickListener);
        tv_sure.setText(tvSure);
        tv_cancel.setText(tvCancel);
        // The title is bound after the buttons, and it gets the same click listener as they do.
        tv_title=findViewById(R.id.tv_title);
        tv_title.setOnClickListener(onClickListener);
        tv_title.setText(tvtitle);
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
