/*
 * Connects TransSuccessActivity's toolbar and four text labels to their views under a root view.
 * It also sends clicks on the back image into onViewClicked through a debouncing listener. The
 * one-argument constructor uses the window's decor view, so the layout must already be set. unbind
 * clears the fields and the listener and refuses to run twice.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

public class TransSuccessActivity_ViewBinding implements Unbinder {
  private TransSuccessActivity target;

  private View viewLeftImg;

  public TransSuccessActivity_ViewBinding(TransSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransSuccessActivity_ViewBinding(final TransSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each label must exist in the layout with the stated class, or the lookup fails at once.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", TextView.class);
    target.etConsumeFee = Utils.findRequiredViewAsType(source, R.id.et_consume_fee, "field 'etConsumeFee'", TextView.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", TextView.class);
    target.etPeople = Utils.findRequiredViewAsType(source, R.id.et_people, "field 'etPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewLeftImg = view;
    // Repeat taps arriving before the first is handled are dropped, so finish and the exit
    // animation run only once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransSuccessActivity target = this.target;
    // target is cleared first, so a second unbind call is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.etNo = null;
    target.etConsumeFee = null;
    target.etTime = null;
    target.etPeople = null;

    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
  }
}
