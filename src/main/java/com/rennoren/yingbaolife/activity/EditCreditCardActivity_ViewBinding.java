/*
 * Binds the toolbar, the bank display views and five edit boxes of EditCreditCardActivity, and
 * wires two click targets, tv_submit and left_img. Both targets call the same onViewClicked, which
 * must tell them apart by the clicked view's id. unbind nulls every bound field, removes both
 * listeners and throws if the binding was already cleared.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

public class EditCreditCardActivity_ViewBinding implements Unbinder {
  private EditCreditCardActivity target;

  /**
   * The two stored views are the click targets; unbind needs them to remove their listeners.
   */
  private View view7f080301;

  private View view7f080159;

  @UiThread
  public EditCreditCardActivity_ViewBinding(EditCreditCardActivity target) {
    // Uses the activity window's decor view as the root, so the activity's content must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCreditCardActivity_ViewBinding(final EditCreditCardActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tv_bank_card = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tv_bank_card'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.head_ico = Utils.findRequiredViewAsType(source, R.id.head_ico, "field 'head_ico'", CircleImageView.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.et_validity = Utils.findRequiredViewAsType(source, R.id.et_validity, "field 'et_validity'", EditText.class);
    target.et_cvn2 = Utils.findRequiredViewAsType(source, R.id.et_cvn2, "field 'et_cvn2'", EditText.class);
    target.et_bill_day = Utils.findRequiredViewAsType(source, R.id.et_bill_day, "field 'et_bill_day'", EditText.class);
    target.et_repayment_date = Utils.findRequiredViewAsType(source, R.id.et_repayment_date, "field 'et_repayment_date'", EditText.class);
    // The local view variable is reused for each click target, so its value is saved in a field
    // before it is overwritten by the next lookup.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f080301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view7f080159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCreditCardActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.tv_bank_card = null;
    target.tv_bank_name = null;
    target.head_ico = null;
    target.et_tel = null;
    target.et_validity = null;
    target.et_cvn2 = null;
    target.et_bill_day = null;
    target.et_repayment_date = null;

    view7f080301.setOnClickListener(null);
    view7f080301 = null;
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
  }
}
