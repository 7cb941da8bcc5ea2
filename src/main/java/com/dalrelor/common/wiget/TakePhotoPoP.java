/*
 * A bottom XPopup sheet with take-photo, pick-photo and cancel buttons, inflated from
 * layout_dialog_pic. onCreate finds the three buttons after the base class inflates the layout and
 * gives them all the caller's single listener. The listener must tell the buttons apart by view id
 * and must dismiss the popup itself, since no button here closes it.
 */
package com.dalrelor.common.wiget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.dalrelor.common.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 *  拍照选择器
 */
public class TakePhotoPoP extends BottomPopupView {

    Button takePhotoBtn, pickPhotoBtn, cancelBtn;
    private  View.OnClickListener onClickListener;

    /**
     * No listener is stored, so none of the three buttons reacts to clicks.
     */
    public TakePhotoPoP(@NonNull Context context) {
        super(context);
    }


    public TakePhotoPoP(@NonNull Context context, OnClickListener onClickListener
    ) {
        super(context);
        this.onClickListener=onClickListener;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_pic;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //取到控件
        takePhotoBtn= this.findViewById(R.id.takePhotoBtn);
        cancelBtn= this.findViewById(R.id.cancelBtn);
        pickPhotoBtn= findViewById(R.id.pickPhotoBtn);

        //注册事件
        takePhotoBtn.setOnClickListener(onClickListener);
        cancelBtn.setOnClickListener(onClickListener);
        pickPhotoBtn.setOnClickListener(onClickListener);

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
