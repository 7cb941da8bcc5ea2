// A small replacement for Android-PickerView, written for this app: only the members the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The position picked in each column, and the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
