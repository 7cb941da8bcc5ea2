/*
 * Attaches OpenGroupCreditDetailActivity's annotated fields to the views with matching ids under a
 * source view, and sends back-button clicks to onViewClicked. The one-argument form searches the
 * window's decor view. unbind undoes all of this and throws if it is called again.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

public class OpenGroupCreditDetailActivity_ViewBinding implements Unbinder {
  private OpenGroupCreditDetailActivity target;

  /**
   * Kept so unbind can detach the back-button listener.
   */
  private View view7f080159;

  public OpenGroupCreditDetailActivity_ViewBinding(OpenGroupCreditDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenGroupCreditDetailActivity_ViewBinding(final OpenGroupCreditDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, fails here with an error naming the field.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", CircleImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", TextView.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", TextView.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etGroupType = Utils.findRequiredViewAsType(source, R.id.et_group_type, "field 'etGroupType'", TextView.class);
    target.etObtainCredit = Utils.findRequiredViewAsType(source, R.id.et_obtain_credit, "field 'etObtainCredit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view7f080159 = view;
    // Rapid repeat taps are dropped, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenGroupCreditDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later call fails at the check above.
    this.target = null;

    target.myToolbar = null;
    target.imgLogo = null;
    target.etTitle = null;
    target.etMoney = null;
    target.etNo = null;
    target.etTime = null;
    target.etName = null;
    target.etGroupType = null;
    target.etObtainCredit = null;

    // Removing the listener drops the anonymous listener's reference to the activity it captured.
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
  }
}
