/*
 * Centered popup that shows a text supplied at construction and closes when its close image is
 * tapped. The constructor stores the text, and onCreate applies it once the layout's views exist.
 */
package com.rennoren.yingbaolife.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.rennoren.yingbaolife.R;

public class PublicityPop extends CenterPopupView {
    public PublicityPop(@NonNull Context context,String content) {
        super(context);
        this.mContent = content;
    }

    ImageView img_close_service;
    String mContent;
    TextView tv_content;
    @Override
    protected void onCreate() {
        super.onCreate();
        img_close_service = findViewById(R.id.img_close_service);
        img_close_service.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_content = findViewById(R.id.tv_content);
        // A null content leaves the TextView empty.
        tv_content.setText(mContent);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_publicity;
    }
}
