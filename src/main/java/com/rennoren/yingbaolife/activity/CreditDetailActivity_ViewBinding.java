/*
 * Binds CreditDetailActivity's toolbar, logo and five text fields to their layout views and
 * forwards left_img clicks to onViewClicked. Every lookup is required, so a layout lacking any of
 * these ids fails during binding. unbind reverses the work and throws if called twice.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

public class CreditDetailActivity_ViewBinding implements Unbinder {
  private CreditDetailActivity target;

  private View view7f080159;

  @UiThread
  public CreditDetailActivity_ViewBinding(CreditDetailActivity target) {
    // Delegates with the decor view as the search root, so binding must happen after the
    // activity's layout is installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditDetailActivity_ViewBinding(final CreditDetailActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", CircleImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", TextView.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", TextView.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", TextView.class);
    target.etConsumeFee = Utils.findRequiredViewAsType(source, R.id.et_consume_fee, "field 'etConsumeFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view7f080159 = view;
    // The debouncing wrapper filters repeated clicks arriving in quick succession before passing
    // one on to onViewClicked.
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
    // Reading target into a local lets the method clear the field first and still null out the
    // activity's views.
    CreditDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.imgLogo = null;
    target.etTitle = null;
    target.etMoney = null;
    target.etNo = null;
    target.etTime = null;
    target.etConsumeFee = null;

    // Only left_img has a listener to remove; the bound text fields and logo hold none.
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
  }
}
