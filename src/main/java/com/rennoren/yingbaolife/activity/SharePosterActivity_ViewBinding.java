/*
 * Connects SharePosterActivity to its layout: it looks up the toolbar, banner and save button,
 * stores them in the activity's fields, and sends clicks on the save button and the back icon to
 * onViewClicked. unbind reverses this, clearing the fields and listeners, and may be called only
 * once.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;
import com.youth.banner.Banner;

public class SharePosterActivity_ViewBinding implements Unbinder {
  private SharePosterActivity target;

  private View view7f0802f4;

  private View view7f080159;

  @UiThread
  public SharePosterActivity_ViewBinding(SharePosterActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePosterActivity_ViewBinding(final SharePosterActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type fails here with an exception that names the
    // field, rather than leaving a null field.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_save_photo, "field 'mSaveBtn' and method 'onViewClicked'");
    target.mSaveBtn = Utils.castView(view, R.id.tv_save_photo, "field 'mSaveBtn'", TextView.class);
    // The view is kept so that unbind can remove its click listener later.
    view7f0802f4 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap gives one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view7f080159 = view;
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
    SharePosterActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.banner = null;
    target.mSaveBtn = null;

    view7f0802f4.setOnClickListener(null);
    view7f0802f4 = null;
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
  }
}
