// A small replacement for SmartRefreshLayout 1.x, written for this app: only the members the app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

/** What the refresh and load-more listeners may do with the layout that called them. */
public interface RefreshLayout {
    ViewGroup getLayout();

    void finishRefresh();

    void finishLoadMore();

    /** Ends loading and stops further loads until resetNoMoreData(). */
    void finishLoadMoreWithNoMoreData();

    void resetNoMoreData();
}
