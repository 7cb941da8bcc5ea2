/*
 * Binds the fragment's recyclerView and refreshLayout fields to views in the inflated layout and
 * clears them again on unbind.
 */
package com.rennoren.yingbaolife.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennoren.yingbaolife.R;

public class EnergyBillFragment_ViewBinding implements Unbinder {
  private EnergyBillFragment target;

  public EnergyBillFragment_ViewBinding(EnergyBillFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EnergyBillFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
