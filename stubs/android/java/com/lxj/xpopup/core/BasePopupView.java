// A small replacement for the XPopup library, written for this app: only the members the app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * A popup drawn over the activity's content on a dim background. show() adds it to the activity
 * of its context, inflating getImplLayoutId() and calling onCreate() the first time; dismiss()
 * takes it away again. A tap on the dim part and the back key dismiss it unless the builder turned
 * that off.
 */
public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder.asCustom. */
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public SimpleCallback popupCallback;

    int contentGravity = Gravity.CENTER;
    private View contentView;
    private boolean touchDownOutside;
    private boolean dismissing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Called when the popup leaves the screen, by dismiss() or with its activity. */
    public void onDestroy() {
    }

    /** The widest the popup's content may be, in pixels; 0 leaves it as its layout asks. */
    protected int getMaxWidth() {
        return 0;
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
        boolean first = contentView == null;
        if (first) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ((LayoutParams) contentView.getLayoutParams()).gravity = contentGravity;
            addView(contentView);
        }
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (first) {
            onCreate();
            if (popupCallback != null) {
                popupCallback.onCreated(this);
            }
        }
        if (popupCallback != null) {
            popupCallback.beforeShow(this);
        }
        onShow();
        if (popupCallback != null) {
            popupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        if (popupCallback != null) {
            popupCallback.beforeDismiss(this);
        }
        dismissing = true;
        ((ViewGroup) getParent()).removeView(this);
        dismissing = false;
        onDismiss();
        if (popupCallback != null) {
            popupCallback.onDismiss(this);
        }
        onDestroy();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Holding the focus brings the back key here first.
        requestFocus();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!dismissing) {
            onDestroy();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Takes every touch the content leaves, so nothing reaches the screen underneath. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect content = new Rect();
        contentView.getHitRect(content);
        boolean outside = !content.contains((int) event.getX(), (int) event.getY());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownOutside = outside;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && touchDownOutside && outside && dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    @Override
    protected void measureChildWithMargins(View child, int widthMeasureSpec, int widthUsed,
                                           int heightMeasureSpec, int heightUsed) {
        int maxWidth = getMaxWidth();
        if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
        }
        super.measureChildWithMargins(child, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
    }
}
