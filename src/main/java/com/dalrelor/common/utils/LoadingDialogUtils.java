/*
 * Keeps one static ProgressDialog: showing a new one first dismisses and drops the previous one,
 * and dismiss does nothing when none is open.
 */
package com.dalrelor.common.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One loading dialog at a time, shown while a request runs.
 */
public class LoadingDialogUtils {
    private static ProgressDialog dialog;

    public static void showProgress(Context context) {
        showProgress(context, "加载中...");
    }

    public static void showProgress(Context context, String msg) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        // Touching outside the dialog does not close it; dismiss or the back key still can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
