/*
 * Links NewsActivity's annotated fields to views found by id under a source view, and sends
 * back-button clicks to onViewClicked. The one-argument constructor uses the window's decor view
 * as that source. unbind clears every field and the click listener, and it can run only once per
 * instance.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.wiget.MyRadioGroup;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  /**
   * Holds the back-button view so unbind can remove its listener.
   */
  private View view7f080159;

  public NewsActivity_ViewBinding(NewsActivity target) {
    // The decor view covers the whole window, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view is of
    // another class.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layoutAll'", FrameLayout.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.layoutPlatform = Utils.findRequiredViewAsType(source, R.id.layout_platform, "field 'layoutPlatform'", FrameLayout.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    target.layoutActivity = Utils.findRequiredViewAsType(source, R.id.layout_activity, "field 'layoutActivity'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.my_rg = Utils.findRequiredViewAsType(source, R.id.my_rg, "field 'my_rg'", MyRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view7f080159 = view;
    // A debouncing listener drops rapid repeat clicks, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.recyclerView = null;
    target.tvAll = null;
    target.layoutAll = null;
    target.tvPlatform = null;
    target.layoutPlatform = null;
    target.tvActivity = null;
    target.layoutActivity = null;
    target.refreshLayout = null;
    target.my_rg = null;

    view7f080159.setOnClickListener(null);
    view7f080159 = null;
  }
}
