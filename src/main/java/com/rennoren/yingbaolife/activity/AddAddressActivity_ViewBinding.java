/*
 * On construction it looks up the form's toolbar, fields and checkbox in the source view and
 * stores each one in AddAddressActivity. It then attaches debouncing listeners to the three
 * clickable views. unbind reverses this: it nulls every field and removes each listener, using the
 * View references kept for that purpose.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

/**
 * Binds the address form's views and sends layout_address, tv_save_info and left_img clicks to
 * onViewClicked.
 */
public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View viewLayoutAddress;

  private View viewTvSaveInfo;

  private View viewLeftImg;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    // et_address is looked up as a TextView, so unlike the other text fields it need not be an
    // EditText.
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", TextView.class);
    target.et_house_number = Utils.findRequiredViewAsType(source, R.id.et_house_number, "field 'et_house_number'", EditText.class);
    target.et_contacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'et_contacts'", EditText.class);
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.cb_default = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cb_default'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onViewClicked'");
    viewLayoutAddress = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before it re-enables,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same method, which must tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_info, "method 'onViewClicked'");
    viewTvSaveInfo = view;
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
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.et_address = null;
    target.et_house_number = null;
    target.et_contacts = null;
    target.et_phone_number = null;
    target.cb_default = null;

    viewLayoutAddress.setOnClickListener(null);
    viewLayoutAddress = null;
    viewTvSaveInfo.setOnClickListener(null);
    viewTvSaveInfo = null;
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
  }
}
