/*
 * A centred popup for the first start's agreement. Its layout's tv_cancel and tv_sure both call
 * the one listener given to the constructor, so that listener needs the clicked view to tell them
 * apart. The two link texts call the OnClickTextLister methods instead.
 */
package com.rennoren.yingbaolife.wiget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.rennoren.yingbaolife.R;

/**
 * The service agreement and privacy policy popup of the first start: tv_cancel and tv_sure go to
 * the caller's listener; the two links to OnClickTextLister.
 */
public class XieYiPop extends CenterPopupView {
    private final OnClickListener onClickListener;
    private OnClickTextLister onClickTextLister;

    public interface OnClickTextLister {
        void onServiceLister();

        void onPrivacyLister();
    }

    public XieYiPop(Context context, OnClickListener clickListener) {
        super(context);
        this.onClickListener = clickListener;
    }

    /**
     * Must be called before a link is tapped: until then the field is null, and the link handlers
     * call through it.
     */
    public void setOnClickTextLister(OnClickTextLister onClickTextLister) {
        this.onClickTextLister = onClickTextLister;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // These ids are looked up in onCreate, after XPopup has inflated the layout named by
        // getImplLayoutId, so findViewById can reach them.
        findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        findViewById(R.id.tv_sure).setOnClickListener(onClickListener);
        findViewById(R.id.tv_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTextLister.onServiceLister();
            }
        });
        findViewById(R.id.tv_privacy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTextLister.onPrivacyLister();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_xieyi_pop;
    }
}
