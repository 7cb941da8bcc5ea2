/*
 * Binds the add-card screen's toolbar, five input fields and three clickable views from a view
 * tree onto the activity, and sends each click to target.onViewClicked through Butter Knife's
 * debouncing listener. The one-argument constructor uses the window's decor view as the root, so
 * it can only run once the activity's content is set. unbind nulls all seven assigned fields and
 * detaches all three listeners, and it works once only: a second call throws
 * IllegalStateException.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

public class AddSavingDeCardActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private AddSavingDeCardActivity target;

  /**
   * The clicked views are kept here only so unbind can remove their listeners; img_photo and
   * left_img have no field on the activity.
   */
  private View tvSubmitView;

  private View imgPhotoView;

  private View leftImgView;

  public AddSavingDeCardActivity_ViewBinding(AddSavingDeCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSavingDeCardActivity_ViewBinding(final AddSavingDeCardActivity target, View source) {
    this.target = target;

    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.et_bank_cardno = Utils.findRequiredViewAsType(source, R.id.et_bank_cardno, "field 'et_bank_cardno'", EditText.class);
    target.et_bank_name = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    // et_name and et_id_carad are looked up as TextView, so the activity's fields must accept that
    // type or the lookup fails.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.et_id_carad = Utils.findRequiredViewAsType(source, R.id.et_id_carad, "field 'et_id_carad'", TextView.class);
    View view;
    // One lookup serves both the tv_submit field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_photo, "method 'onViewClicked'");
    imgPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddSavingDeCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.et_bank_cardno = null;
    target.et_bank_name = null;
    target.et_tel = null;
    target.et_name = null;
    target.et_id_carad = null;
    target.tv_submit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
