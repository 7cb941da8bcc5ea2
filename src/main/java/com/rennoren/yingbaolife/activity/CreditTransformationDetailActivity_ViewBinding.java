/*
 * Binds the views of CreditTransformationDetailActivity's layout into the activity's fields and
 * sends clicks on left_img to its onViewClicked, as a Butter Knife Unbinder. One constructor looks
 * the views up from the window's decor view and the other from any given root. unbind undoes both
 * steps and may run only once.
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

public class CreditTransformationDetailActivity_ViewBinding implements Unbinder {
  private CreditTransformationDetailActivity target;

  /**
   * Holds the click-bound view so that unbind can detach its listener later.
   */
  private View view7f080159;

  @UiThread
  public CreditTransformationDetailActivity_ViewBinding(
      CreditTransformationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditTransformationDetailActivity_ViewBinding(
      final CreditTransformationDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source hierarchy or the view is not of the
    // given class; the quoted text names the field in that error.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", CircleImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", TextView.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", TextView.class);
    target.etConsumeFee = Utils.findRequiredViewAsType(source, R.id.et_consume_fee, "field 'etConsumeFee'", TextView.class);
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
    CreditTransformationDetailActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.imgLogo = null;
    target.etTitle = null;
    target.etMoney = null;
    target.etNo = null;
    target.etConsumeFee = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
  }
}
