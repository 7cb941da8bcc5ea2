package com.rennoren.yingbaolife.wiget;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.rennoren.yingbaolife.R;

/**
 * The share choices sheet. ShareFragment keeps a field of this type but never shows it.
 */
public class SharePoP extends BottomPopupView {

    public SharePoP(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_share_main_pop;
    }
}
