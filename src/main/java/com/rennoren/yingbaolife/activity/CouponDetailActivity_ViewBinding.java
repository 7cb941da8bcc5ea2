/*
 * Wires CouponDetailActivity's views to its fields and routes clicks on tv_state and left_img to
 * the same onViewClicked, which tells them apart by id. unbind clears every field and detaches
 * both listeners, and a second call throws.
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

public class CouponDetailActivity_ViewBinding implements Unbinder {
  private CouponDetailActivity target;

  /**
   * Holds tv_state so unbind can remove its listener; view7f080159 does the same for left_img.
   */
  private View view7f0802fa;

  private View view7f080159;

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.headIco = Utils.findRequiredViewAsType(source, R.id.head_ico, "field 'headIco'", CircleImageView.class);
    // tv_state is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tv_state' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.tv_state = Utils.castView(view, R.id.tv_state, "field 'tv_state'", TextView.class);
    view7f0802fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_img has no field here; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view7f080159 = view;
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
    CouponDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.tvTitle = null;
    target.tvAmount = null;
    target.tvTime = null;
    target.tvDes = null;
    target.headIco = null;
    target.tv_state = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the released activity.
    view7f0802fa.setOnClickListener(null);
    view7f0802fa = null;
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
  }
}
