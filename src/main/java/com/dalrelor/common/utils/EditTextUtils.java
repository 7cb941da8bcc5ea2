package com.dalrelor.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class EditTextUtils {

    /**
     * Puts the cursor after the text the field already holds when it gets focus.
     */
    public static void setEditTextContent(final EditText editText) {
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.setSelection(editText.getText().length());
            }
        });
    }

    /**
     * Lets an amount have at most the given number of digits after the point.
     */
    public static void setInputDecimals2(EditText editText, final int decimals) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
                int point = result.indexOf('.');
                if (point >= 0 && result.length() - point - 1 > decimals) {
                    return "";
                }
                return null;
            }
        }});
    }
}
