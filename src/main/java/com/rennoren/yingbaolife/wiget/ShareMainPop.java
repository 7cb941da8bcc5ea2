/*
 * Bottom share sheet whose cancel label and three option rows all report to the single click
 * listener given at construction. The listener tells them apart by view and handles any dismissal,
 * since nothing here closes the popup on those clicks.
 */
package com.rennoren.yingbaolife.wiget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.rennoren.yingbaolife.R;

public class ShareMainPop extends BottomPopupView {
    TextView tv_cancle;
    LinearLayout layout_friend,layout_circle,layout_photo;
    private View.OnClickListener onClickListener;

    public ShareMainPop(@NonNull Context context, View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_cancle = findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(onClickListener);
        layout_friend = findViewById(R.id.layout_friend);
        layout_circle = findViewById(R.id.layout_circle);
        layout_photo = findViewById(R.id.layout_photo);


        // The listener is attached only here, after the layout exists, so it must be passed to the
        // constructor rather than set later.
        layout_friend.setOnClickListener(onClickListener);
        layout_circle.setOnClickListener(onClickListener);
        layout_photo.setOnClickListener(onClickListener);


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_share_main_pop;
    }

}
