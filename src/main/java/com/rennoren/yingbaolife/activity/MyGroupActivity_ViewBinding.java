/*
 * Binds a MyGroupActivity's toolbar field and routes debounced back-image clicks to its
 * onViewClicked; unbind reverses both and throws on a second call.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

/**
 * ButterKnife binding for MyGroupActivity: the toolbar and the back image.
 */
public class MyGroupActivity_ViewBinding implements Unbinder {
  private MyGroupActivity target;

  private View viewLeftImg;

  @UiThread
  public MyGroupActivity_ViewBinding(MyGroupActivity target) {
    // Roots the lookup at the decor view; the content view must be set first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGroupActivity_ViewBinding(final MyGroupActivity target, View source) {
    this.target = target;

    View view;
    // The lookup checks the view's class as well as its presence, so a my_toolbar id on a view
    // that is not a MyToolBar throws here.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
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
  @CallSuper
  public void unbind() {
    MyGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;

    // Clears the listener so the image stops pointing at the activity after unbind.
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
  }
}
