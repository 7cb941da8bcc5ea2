/*
 * ButterKnife binding that fills the fragment's list and refresh fields from the layout and routes
 * taps on tv_add to onViewClicked. Unbind clears those fields and detaches the tap listener, and
 * it may run only once per bind.
 */
package com.rennoren.yingbaolife.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennoren.yingbaolife.R;

public class CreditCardFragment_ViewBinding implements Unbinder {
  private CreditCardFragment target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  private View tvAddView;

  @UiThread
  public CreditCardFragment_ViewBinding(final CreditCardFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated taps in quick succession, so a
    // double tap starts the add activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listener stops taps from reaching the fragment after unbind.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
