/*
 * Connects an InfoDetailActivity to its layout. The toolbar and the WebView are looked up as
 * required views and stored in the activity, and the back image's clicks go through a debouncing
 * listener to onViewClicked. unbind undoes all of this once.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

/**
 * ButterKnife binding for InfoDetailActivity: the toolbar, the notice page and the back image.
 */
public class InfoDetailActivity_ViewBinding implements Unbinder {
  private InfoDetailActivity target;

  private View viewLeftImg;

  @UiThread
  public InfoDetailActivity_ViewBinding(InfoDetailActivity target) {
    // Binds from the decor view, so the activity's layout must be set first; a missing id makes
    // the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoDetailActivity_ViewBinding(final InfoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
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
    InfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

    target.myToolbar = null;
    target.webView = null;

    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
  }
}
