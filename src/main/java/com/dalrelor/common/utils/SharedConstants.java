package com.dalrelor.common.utils;

/**
 * The stored values the screens read; "-1" means none.
 */
public class SharedConstants {

    public static String getToken() {
        return SharedPreferencesUtil.getString("token", "-1");
    }

    /**
     * "1" once the user agreed to the service agreement and privacy policy.
     */
    public static String getYuedu() {
        return SharedPreferencesUtil.getString("yuedu", "-1");
    }

    public static String getPhone() {
        return SharedPreferencesUtil.getString("phone", "-1");
    }

    public static String getUid() {
        return SharedPreferencesUtil.getString("uid", "-1");
    }
}
