/*
 * Binds the toolbar, tab layout and view pager of EnergyBillActivity and sends left_img clicks to
 * onViewClicked. unbind nulls those fields and removes the listener, throwing if the binding was
 * already cleared.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

public class EnergyBillActivity_ViewBinding implements Unbinder {
  private EnergyBillActivity target;

  private View view7f080159;

  @UiThread
  public EnergyBillActivity_ViewBinding(EnergyBillActivity target) {
    // Looks the views up from the activity's decor view, so the layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnergyBillActivity_ViewBinding(final EnergyBillActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view7f080159 = view;
    // Clicks pass through a debouncing listener before reaching the activity. The clicked view is
    // the argument, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnergyBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    view7f080159.setOnClickListener(null);
    view7f080159 = null;
  }
}
