package com.dalrelor.common.utils;

import android.app.Activity;

import com.dalrelor.common.R;

/**
 * Slide transitions: a new screen comes in from the right, a closed one leaves to the right.
 */
public class ActivityAnimationUtils {

    public static void inActivity(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public static void outActivity(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_in_from_left, R.anim.anim_right_out);
    }

    public static void outFinishActivity(Activity activity) {
        activity.finish();
        outActivity(activity);
    }
}
