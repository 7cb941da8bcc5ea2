/*
 * Binds UpdateTelActivity's toolbar, phone field and code field, and sends taps on back, get-code
 * and submit through debouncing listeners to onViewClicked. The constructor throws when an id is
 * missing or a view has another type. unbind clears the fields and listeners and may be called
 * only once.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

/**
 * ButterKnife binding for UpdateTelActivity: the toolbar, the two fields and the buttons.
 */
public class UpdateTelActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is caught.
   */
  private UpdateTelActivity target;

  /**
   * Held only so unbind can remove each listener.
   */
  private View viewLeftImg;
  private View viewTvGetCode;
  private View viewTvSubmit;

  /**
   * Uses the decor view as the source, so the activity's content view must already be set.
   */
  @UiThread
  public UpdateTelActivity_ViewBinding(UpdateTelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateTelActivity_ViewBinding(final UpdateTelActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewLeftImg = view;
    // Taps arriving before the previous click's posted re-enable runs are dropped, so a quick
    // double tap on get-code asks for one code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Target is cleared first so a repeated call throws, then the three fields are nulled and the
   * three listeners removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpdateTelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.etPhone = null;
    target.etCode = null;

    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
