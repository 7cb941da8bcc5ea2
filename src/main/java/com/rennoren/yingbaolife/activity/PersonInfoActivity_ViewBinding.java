/*
 * Connects PersonInfoActivity to its views. The constructor finds the toolbar and name field by id
 * and stores them in the activity's fields. It also gives the back image and the submit button
 * debounced listeners, and both forward to the activity's single onViewClicked. unbind undoes all
 * of this and may run only once per binding.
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
 * ButterKnife binding for PersonInfoActivity: the toolbar, the name field and the buttons.
 */
public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  private View viewLeftImg;
  private View viewTvSubmit;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // With only the activity given, lookups start at its window's decor view, so an id is found
    // anywhere in the screen's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // This throws at bind time if the id is missing or the view has another class, and the quoted
    // text names the member in that error.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewLeftImg = view;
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
    PersonInfoActivity target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.etName = null;

    // The listeners reach the activity through their closure. Removing them means a view that
    // outlives the screen no longer holds it.
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
