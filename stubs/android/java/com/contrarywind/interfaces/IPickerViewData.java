// A small replacement for Android-PickerView, written for this app: only the members the app calls.
package com.contrarywind.interfaces;

/** An item that gives the picker the text to show for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
