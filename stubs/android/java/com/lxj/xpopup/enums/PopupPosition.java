// A small replacement for the XPopup library, written for this app: only the members the app calls.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
