/*
 * Assigns FeedBackActivity's toolbar, type label, text field and picture list from the layout. It
 * wires the back, type, add-picture and submit views to onViewClicked through debounced listeners.
 * The clickable views are kept so that unbind can remove their listeners, and unbind throws if
 * called twice.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

/**
 * ButterKnife binding for FeedBackActivity: the toolbar, type, text and pictures, and the back,
 * type, add-picture and submit clicks.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; cleared by unbind to detect a repeated call.
   */
  private FeedBackActivity target;

  /**
   * These four views only receive click listeners and are not fields of the activity; they are
   * held here for unbind.
   */
  private View viewLeftImg;

  private View viewLayoutType;

  private View viewTvAddImg;

  private View viewTvSubmit;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the decor view, so the content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, naming the field.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // All four click sources call the same onViewClicked, which switches on the view's id.
    viewLeftImg = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    // The debouncing listener drops clicks until the next frame, so a double tap on submit sends
    // one feedBackAdd call.
    viewLeftImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewLayoutType = Utils.findRequiredView(source, R.id.layout_type, "method 'onViewClicked'");
    viewLayoutType.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewTvAddImg = Utils.findRequiredView(source, R.id.tv_add_img, "method 'onViewClicked'");
    viewTvAddImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewTvSubmit = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.tvType = null;
    target.etContent = null;
    target.recyclerView = null;

    // Removing each listener drops the reference it holds to the activity.
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewLayoutType.setOnClickListener(null);
    viewLayoutType = null;
    viewTvAddImg.setOnClickListener(null);
    viewTvAddImg = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
