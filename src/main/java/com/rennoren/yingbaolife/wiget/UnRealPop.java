package com.rennoren.yingbaolife.wiget;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.rennoren.yingbaolife.R;

/**
 * The prompt shown to a user who is not real-name verified. tv_go goes to the caller's listener,
 * which dismisses the popup and opens identity verification.
 */
public class UnRealPop extends CenterPopupView {
    TextView tv_go;
    private OnClickListener onClickListener;

    public UnRealPop(Context context, OnClickListener clickListener, int state, String msg) {
        super(context);
        this.onClickListener = clickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_go = findViewById(R.id.tv_go);
        tv_go.setOnClickListener(onClickListener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_un_real_pop;
    }
}
