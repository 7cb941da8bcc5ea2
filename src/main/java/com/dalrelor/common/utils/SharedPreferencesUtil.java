/*
 * Wraps one private preferences file named "config". init must run before any get or put, because
 * both use the static sp that init assigns.
 */
package com.dalrelor.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values. init runs once from the Application.
 */
public class SharedPreferencesUtil {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes in the background and returns no success result.
        sp.edit().putString(key, value).apply();
    }
}
