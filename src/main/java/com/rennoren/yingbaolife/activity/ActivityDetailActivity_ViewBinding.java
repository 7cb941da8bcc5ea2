/*
 * Wires ActivityDetailActivity to its views. The constructor looks up each required id under the
 * source view, stores it in the matching activity field, and hooks the back arrow to onViewClicked
 * through a debouncing listener. unbind undoes all of this by nulling the fields and removing the
 * listener, and it may succeed only once per binding.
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

public class ActivityDetailActivity_ViewBinding implements Unbinder {
  private ActivityDetailActivity target;

  private View view2131231065;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup fail; the quoted text names the
    // field in that error message.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", CircleImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", TextView.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", TextView.class);
    target.etGetMothed = Utils.findRequiredViewAsType(source, R.id.et_get_mothed, "field 'etGetMothed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    // The clicked view is kept so that unbind can remove its listener later.
    view2131231065 = view;
    // The debouncing listener filters out closely repeated clicks, so a double tap does not call
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityDetailActivity target = this.target;
    // After the first call target is null, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.imgLogo = null;
    target.etTitle = null;
    target.etMoney = null;
    target.etTime = null;
    target.etName = null;
    target.etAccount = null;
    target.etGetMothed = null;

    // The stored view's listener is removed so that the view no longer holds a reference back to
    // the activity.
    view2131231065.setOnClickListener(null);
    view2131231065 = null;
  }
}
