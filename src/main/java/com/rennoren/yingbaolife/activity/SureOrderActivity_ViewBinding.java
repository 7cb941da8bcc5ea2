/*
 * Finds the activity's bound views in the layout, assigns them to its fields and wires seven
 * clickable views to its onViewClicked method. The one-argument constructor uses the window's
 * decor view as the search root. Each clickable view is kept in a field here so unbind can later
 * remove its listener. unbind clears every field and listener, and throws if it is called a second
 * time.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

/**
 * Implements ButterKnife's Unbinder, so the binding stays live until unbind is called.
 */
public class SureOrderActivity_ViewBinding implements Unbinder {
  private SureOrderActivity target;

  /**
   * Kept only to detach listeners in unbind; view_zfb, view_vx and left_img have no activity
   * field, so these are their only references.
   */
  private View flayoutAddressView;
  private View layoutAddressView;
  private View viewEnergyView;
  private View tvPayView;
  private View viewZfbView;
  private View viewVxView;
  private View leftImgView;

  public SureOrderActivity_ViewBinding(SureOrderActivity target) {
    // Searches from the decor view so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted string names the field
    // in that error.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.cb_wx_pay = Utils.findRequiredViewAsType(source, R.id.cb_wx_pay, "field 'cb_wx_pay'", ImageView.class);
    target.cb_alipays = Utils.findRequiredViewAsType(source, R.id.cb_alipays, "field 'cb_alipays'", ImageView.class);
    target.cb_energy_pay = Utils.findRequiredViewAsType(source, R.id.cb_energy_pay, "field 'cb_energy_pay'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // Views that are both a field and a click target are found once, then cast for the field and
    // wired for clicks.
    view = Utils.findRequiredView(source, R.id.flayout_address, "field 'flayout_address' and method 'onViewClicked'");
    target.flayout_address = Utils.castView(view, R.id.flayout_address, "field 'flayout_address'", FrameLayout.class);
    flayoutAddressView = view;
    // The debouncing listener drops repeated clicks that come too fast, so a double tap on pay
    // does not place two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address, "field 'layout_address' and method 'onViewClicked'");
    target.layout_address = Utils.castView(view, R.id.layout_address, "field 'layout_address'", LinearLayout.class);
    layoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.img_gif = Utils.findRequiredViewAsType(source, R.id.img_gif, "field 'img_gif'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_energy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tv_energy'", TextView.class);
    target.layout_zfb = Utils.findRequiredViewAsType(source, R.id.layout_zfb, "field 'layout_zfb'", LinearLayout.class);
    target.layout_wx = Utils.findRequiredViewAsType(source, R.id.layout_wx, "field 'layout_wx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_energy, "field 'view_energy' and method 'onViewClicked'");
    target.view_energy = Utils.castView(view, R.id.view_energy, "field 'view_energy'", LinearLayout.class);
    viewEnergyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onViewClicked'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only bindings take no cast because the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.view_zfb, "method 'onViewClicked'");
    viewZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_vx, "method 'onViewClicked'");
    viewVxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SureOrderActivity target = this.target;
    // Clearing target first makes unbind one-shot; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.cb_wx_pay = null;
    target.cb_alipays = null;
    target.cb_energy_pay = null;
    target.tv_address = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.flayout_address = null;
    target.layout_address = null;
    target.tv_price = null;
    target.img_gif = null;
    target.tv_content = null;
    target.tv_title = null;
    target.tv_energy = null;
    target.layout_zfb = null;
    target.layout_wx = null;
    target.view_energy = null;
    target.tv_pay = null;

    // Removing each listener drops the views' references to the activity through the anonymous
    // click handlers.
    flayoutAddressView.setOnClickListener(null);
    flayoutAddressView = null;
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    viewEnergyView.setOnClickListener(null);
    viewEnergyView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    viewZfbView.setOnClickListener(null);
    viewZfbView = null;
    viewVxView.setOnClickListener(null);
    viewVxView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
