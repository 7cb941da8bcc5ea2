/*
 * Connects TMoneyToFriendsActivity's annotated fields and its onViewClicked handler to views found
 * under a root view. The constructor looks up six views by id and assigns them to the activity. It
 * routes clicks on the back image, the fill-all button and the pay button into onViewClicked.
 * unbind clears all of this again. The one-argument constructor uses the window's decor view as
 * the root, so the content layout must already be set when it runs.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

public class TMoneyToFriendsActivity_ViewBinding implements Unbinder {
  private TMoneyToFriendsActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View viewTvAll;

  private View viewTvPay;

  private View viewLeftImg;

  public TMoneyToFriendsActivity_ViewBinding(TMoneyToFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TMoneyToFriendsActivity_ViewBinding(final TMoneyToFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout or the view is not of the
    // stated class, rather than leaving a null field.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.ed_real_name = Utils.findRequiredViewAsType(source, R.id.ed_real_name, "field 'ed_real_name'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.tv_my_blance = Utils.findRequiredViewAsType(source, R.id.tv_my_blance, "field 'tv_my_blance'", TextView.class);
    target.layout_show_name = Utils.findRequiredViewAsType(source, R.id.layout_show_name, "field 'layout_show_name'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    viewTvAll = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap on pay opens a single confirmation popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TMoneyToFriendsActivity target = this.target;
    // Clearing target first means a second unbind call is detected and throws, instead of failing
    // later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.et_phone = null;
    target.ed_real_name = null;
    target.et_money = null;
    target.tv_my_blance = null;
    target.layout_show_name = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // hold the activity.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
  }
}
