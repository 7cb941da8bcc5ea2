/*
 * Shows an app-update dialog on top of MyDialog, whose constructors call init; init inflates the
 * update layout, keeps the cancel, update and text views and makes cancel dismiss. Callers then
 * set the changelog text and the update click handler. setForceUpdate(true) hides cancel and makes
 * the dialog not cancelable. Because init runs inside the superclass constructor, the setters work
 * only once construction has returned; the views assigned in init survive because these fields
 * have no initializers.
 */
package com.rennoren.yingbaolife.wiget;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennoren.yingbaolife.R;

/**
 * APP版本更新对话框
 */
public class AppUpdateDialog extends MyDialog {

    private  TextView img_cancle,tv_update_text;
    private  TextView btn_update;
    private final  int WidthPercent = 90;

    public AppUpdateDialog(Context context) {
        super(context);
    }

    public AppUpdateDialog(Context context, int theme) {
        super(context, theme);

    }

    protected AppUpdateDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void init(Context context) {

        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_app_update_dialog, null);
        View view1 = view.findViewById(R.id.view1);
        View view2 = view.findViewById(R.id.view2);
        img_cancle = view.findViewById(R.id.img_cancle);
        btn_update = view.findViewById(R.id.btn_update);
        tv_update_text = view.findViewById(R.id.tv_update_text);

        // The width is 90% of the screen width. For example, 1080 px gives 972, and the next line
        // gives 972*363/35500 = 9 by integer division.
        int width = screenWidth * WidthPercent/100;
        int imgHeight = width * 363 / 35500;
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width - 40, imgHeight);

        img_cancle.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        // Outside taps never close the dialog, but the back key still cancels it unless
        // setForceUpdate turns cancelable off.
        setCanceledOnTouchOutside(false);
    }

    public void setOnUpdate(android.view.View.OnClickListener onClickListener){
        btn_update.setOnClickListener(onClickListener);
    }

    public void setUpdateText(Spanned changelog) {
        tv_update_text.setText(changelog);
    }

    public void setUpdateText(String s) {
        tv_update_text.setText(s);
    }

    /**
     * False leaves the dialog unchanged. True replaces the cancel listener so that a click would
     * also finish the given activity, then hides that view and blocks back-key cancel.
     */
    public void setForceUpdate(final Activity activity, boolean forceUpdate){
        if(forceUpdate){
            img_cancle.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    activity.finish();
                }
            });
            img_cancle.setVisibility(View.GONE);
            setCancelable(false);
        }
    }
}
