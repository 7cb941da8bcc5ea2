/*
 * Writes debug messages to logcat under one fixed tag.
 */
package com.dalrelor.common.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "yingbao";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
