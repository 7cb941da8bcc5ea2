/*
 * Constructing it finds each toolbar and form view in the source view and assigns it to
 * AddCreditCardActivity's fields. It wires tv_submit, img_photo and left_img to onViewClicked
 * through debouncing listeners. unbind nulls those fields, removes the three listeners and drops
 * its own references, and it may run only once.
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
 * ButterKnife binding for AddCreditCardActivity: the form fields, and submit, scan and back.
 */
public class AddCreditCardActivity_ViewBinding implements Unbinder {
  private AddCreditCardActivity target;

  /**
   * The three View fields exist so unbind can clear the listeners they hold.
   */
  private View viewTvSubmit;

  private View viewImgPhoto;

  private View viewLeftImg;

  @UiThread
  public AddCreditCardActivity_ViewBinding(AddCreditCardActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCreditCardActivity_ViewBinding(final AddCreditCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain each of these ids.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.et_bank_cardno = Utils.findRequiredViewAsType(source, R.id.et_bank_cardno, "field 'et_bank_cardno'", EditText.class);
    target.et_bank_name = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.et_validity = Utils.findRequiredViewAsType(source, R.id.et_validity, "field 'et_validity'", EditText.class);
    target.et_cvn2 = Utils.findRequiredViewAsType(source, R.id.et_cvn2, "field 'et_cvn2'", EditText.class);
    target.et_bill_day = Utils.findRequiredViewAsType(source, R.id.et_bill_day, "field 'et_bill_day'", EditText.class);
    target.et_repayment_date = Utils.findRequiredViewAsType(source, R.id.et_repayment_date, "field 'et_repayment_date'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    // With ButterKnife's debouncing, a click arriving before the listener re-enables is dropped,
    // so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_photo, "method 'onViewClicked'");
    viewImgPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    AddCreditCardActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.et_bank_cardno = null;
    target.et_bank_name = null;
    target.et_tel = null;
    target.et_validity = null;
    target.et_cvn2 = null;
    target.et_bill_day = null;
    target.et_repayment_date = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewImgPhoto.setOnClickListener(null);
    viewImgPhoto = null;
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
  }
}
