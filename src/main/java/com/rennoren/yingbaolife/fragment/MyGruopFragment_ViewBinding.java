/*
 * Butter Knife binding for MyGruopFragment. The constructor looks up the refresh layout and the
 * recycler view by id in the inflated view and assigns them to the fragment's fields, and unbind
 * sets those fields back to null.
 */
package com.rennoren.yingbaolife.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennoren.yingbaolife.R;

public class MyGruopFragment_ViewBinding implements Unbinder {
  private MyGruopFragment target;

  public MyGruopFragment_ViewBinding(MyGruopFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyGruopFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
