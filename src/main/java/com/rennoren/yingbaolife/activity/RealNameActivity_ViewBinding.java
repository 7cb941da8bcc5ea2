/*
 * Connects RealNameActivity to its views. The constructor fills the activity's five view fields
 * from the source view. It gives four views debounced click listeners, and all of them forward to
 * the one onViewClicked, which branches on the clicked view's id. unbind drops the activity
 * reference, nulls the view fields and removes the listeners, and a second call throws.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

/**
 * ButterKnife binding for RealNameActivity: the toolbar, the two card pictures, name and ID
 * number, and the back, picture and next clicks.
 */
public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  private View viewLeftImg;

  private View viewLayoutFront;

  private View viewLayoutBack;

  private View viewTvNext;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // The decor view is the root of the whole window, so the ids below are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent or the view has another class. A
    // mismatched layout therefore fails when the screen opens, not later as a null field.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.imgFront = Utils.findRequiredViewAsType(source, R.id.img_front, "field 'imgFront'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    // The click views are kept here only so that unbind can remove their listeners; the activity
    // has no field for them.
    viewLeftImg = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    // The debouncing listener ignores further clicks until a re-enable it posts to the main thread
    // has run. A fast double tap therefore reaches onViewClicked only once.
    viewLeftImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both picture areas use the same handler. The activity tells them apart by view id and opens
    // the picker with a different request code for each.
    viewLayoutFront = Utils.findRequiredView(source, R.id.layout_front, "method 'onViewClicked'");
    viewLayoutFront.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewLayoutBack = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    viewLayoutBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewTvNext = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewTvNext.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above instead
    // of touching fields that are already null.
    this.target = null;

    target.myToolbar = null;
    target.imgFront = null;
    target.imgBack = null;
    target.etName = null;
    target.etIdcard = null;

    // The listeners close over target. Removing them keeps a view that outlives the screen from
    // holding the activity.
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewLayoutFront.setOnClickListener(null);
    viewLayoutFront = null;
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
