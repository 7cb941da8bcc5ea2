/*
 * Shows a centered XPopup whose layout comes from getImplLayoutId. onCreate finds its views,
 * routes clicks on both the bind-card and login views to the single listener passed in, and closes
 * the popup when the close image is tapped.
 */
package com.rennoren.yingbaolife.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.rennoren.yingbaolife.R;

public class BundCardPop extends CenterPopupView {
    ImageView img_close;
    TextView tv_go, tv_content, tv_title, tv_login;
    private OnClickListener onClickListener;
    private String msg;
    private int state;

    public BundCardPop(Context context, OnClickListener clickListener, int state, String msg) {
        super(context);
        this.onClickListener = clickListener;
        this.state = state;
        this.msg = msg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_go = findViewById(R.id.tv_bund_card);
        // The same listener serves this view and tv_login, so it has to tell them apart by the
        // clicked view's id.
        tv_go.setOnClickListener(onClickListener);
        img_close = findViewById(R.id.img_close);
        tv_content = findViewById(R.id.tv_content);
        tv_title = findViewById(R.id.tv_title);
        img_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_login = findViewById(R.id.tv_login);
        tv_login.setOnClickListener(onClickListener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_bund_card_pop;
    }
}
