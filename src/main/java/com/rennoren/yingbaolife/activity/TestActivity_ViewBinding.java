/*
 * Binds TestActivity's head_img field to its view and routes clicks on it, through a debouncing
 * listener, to the no-argument onViewClicked. unbind clears the field and the listener, and a
 * second call throws.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.CircleImageView;
import com.rennoren.yingbaolife.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View viewHeadImg;

  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_img, "field 'head_img' and method 'onViewClicked'");
    // The single lookup serves both the field and the click. castView fails if the view is not a
    // CircleImageView.
    target.head_img = Utils.castView(view, R.id.head_img, "field 'head_img'", CircleImageView.class);
    viewHeadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // target is nulled first, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_img = null;

    viewHeadImg.setOnClickListener(null);
    viewHeadImg = null;
  }
}
