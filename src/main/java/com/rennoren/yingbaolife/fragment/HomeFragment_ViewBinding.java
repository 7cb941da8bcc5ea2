/*
 * Binds the six view fields of HomeFragment from an inflated layout and clears them again on
 * unbind. Each lookup is required, so a missing id or a wrong view type fails at bind time instead
 * of leaving a field null.
 */
package com.rennoren.yingbaolife.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennoren.yingbaolife.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * All six fields are set in one pass; target is kept only so unbind can clear them later.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.countdownView = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countdownView'", CountdownView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_term_time = Utils.findRequiredViewAsType(source, R.id.tv_term_time, "field 'tv_term_time'", TextView.class);
    target.rv_wait = Utils.findRequiredViewAsType(source, R.id.rv_wait, "field 'rv_wait'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layout_going = Utils.findRequiredViewAsType(source, R.id.layout_going, "field 'layout_going'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // unbind may run once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countdownView = null;
    target.recyclerView = null;
    target.tv_term_time = null;
    target.rv_wait = null;
    target.refreshLayout = null;
    target.layout_going = null;
  }
}
