/*
 * Connects RigsterActivity to its views. The constructor fills the toolbar field and the four
 * input fields, and gives the back, get-code and submit views debounced listeners that all forward
 * to onViewClicked. unbind clears the activity reference, the view fields and the listeners, and a
 * second call throws.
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
 * ButterKnife binding for RigsterActivity: the toolbar, the four fields and the buttons.
 */
public class RigsterActivity_ViewBinding implements Unbinder {
  private RigsterActivity target;

  private View viewLeftImg;
  private View viewTvGetCode;
  private View viewTvSubmit;

  @UiThread
  public RigsterActivity_ViewBinding(RigsterActivity target) {
    // Binding against the decor view searches the whole window for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RigsterActivity_ViewBinding(final RigsterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view has another class, so the
    // fields are never null after binding.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etReferee = Utils.findRequiredViewAsType(source, R.id.et_referee, "field 'etReferee'", EditText.class);
    // One local variable is reused for each click view; the field next to it keeps the view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
    viewTvGetCode = view;
    // Debouncing means a quick double tap sends only one code request.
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

  @Override
  @CallSuper
  public void unbind() {
    RigsterActivity target = this.target;
    // The first unbind clears target, so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.etPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.etReferee = null;

    // Removing the listeners stops the views from holding the activity through their closures.
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
