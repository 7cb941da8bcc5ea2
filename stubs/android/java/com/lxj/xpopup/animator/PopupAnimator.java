// A small replacement for the XPopup library, written for this app: only the members the app calls.
package com.lxj.xpopup.animator;

import android.view.View;

/**
 * Base of a popup's show and dismiss animation, which moves targetView over getDuration().
 */
public abstract class PopupAnimator {
    public View targetView;
    private int duration = 360;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();

    public int getDuration() {
        return duration;
    }
}
