/*
 * Binds the logo, six detail text views and toolbar of EnergyDetailActivity, and sends left_img
 * clicks to its onViewClicked. The two-argument constructor does all the lookups against a given
 * root; the one-argument form uses the window's decor view. unbind reverses the binding once and
 * throws on a second call.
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

public class EnergyDetailActivity_ViewBinding implements Unbinder {
  private EnergyDetailActivity target;

  private View view7f080159;

  @UiThread
  public EnergyDetailActivity_ViewBinding(EnergyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnergyDetailActivity_ViewBinding(final EnergyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each field is looked up independently, and each lookup throws if its id is absent or the
    // view is of another class, so the order here need not match the order in unbind.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", CircleImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", TextView.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", TextView.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", TextView.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view7f080159 = view;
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
    EnergyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields, a failure further down still leaves the binding
    // marked as cleared.
    this.target = null;

    target.imgLogo = null;
    target.etTitle = null;
    target.etMoney = null;
    target.etNo = null;
    target.etTime = null;
    target.etName = null;
    target.etType = null;
    target.etCount = null;
    target.myToolbar = null;

    // This is the same view that received the listener in the constructor; setting the listener to
    // null removes the activity reference held by the anonymous listener.
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
  }
}
