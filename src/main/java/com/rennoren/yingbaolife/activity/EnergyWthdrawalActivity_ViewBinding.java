/*
 * Looks up each required view of the withdrawal layout by id and stores it in the target's fields.
 * layout_address, left_img, tv_submit and tv_all receive debounced listeners that all call
 * target.onViewClicked, which tells them apart by id. The four clickable views are kept here so
 * that unbind can remove their listeners. unbind clears the target's fields, and calling it twice
 * throws.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

/**
 * Binds the withdrawal screen's views and click handlers to their layout ids; written by hand in
 * the form of the shipped bindings.
 */
public class EnergyWthdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private EnergyWthdrawalActivity target;

  /**
   * The four views below are held only so that unbind can detach their listeners. Only
   * layout_address is also a field of the target.
   */
  private View viewLayoutAddress;

  private View viewLeftImg;

  private View viewTvSubmit;

  private View viewTvAll;

  public EnergyWthdrawalActivity_ViewBinding(EnergyWthdrawalActivity target) {
    // Binds against the window's decor view, so the layout must already be set, since each lookup
    // below fails if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public EnergyWthdrawalActivity_ViewBinding(final EnergyWthdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Each string names the field in the exception that ButterKnife throws when the id is missing
    // or the view has another type.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.head_ico = Utils.findRequiredViewAsType(source, R.id.head_ico, "field 'head_ico'", CircleImageView.class);
    target.tv_bank_card = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tv_bank_card'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_moeny = Utils.findRequiredViewAsType(source, R.id.tv_moeny, "field 'tv_moeny'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // layout_address is both a field and a click source: it is found once, then castView checks
    // that it is a LinearLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.layout_address, "field 'layout_address' and method 'onViewClicked'");
    target.layout_address = Utils.castView(view, R.id.layout_address, "field 'layout_address'", LinearLayout.class);
    viewLayoutAddress = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the next frame,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_show and layout_jilijing are bound as fields only, with no click handling.
    target.layout_show = Utils.findRequiredViewAsType(source, R.id.layout_show, "field 'layout_show'", LinearLayout.class);
    target.layout_jilijing = Utils.findRequiredViewAsType(source, R.id.layout_jilijing, "field 'layout_jilijing'", LinearLayout.class);
    // left_img, tv_submit and tv_all only receive listeners and are not stored on the target.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnergyWthdrawalActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.myToolbar = null;
    target.head_ico = null;
    target.tv_bank_card = null;
    target.tv_bank_name = null;
    target.et_money = null;
    target.tv_fee = null;
    target.tv_moeny = null;
    target.tv_balance = null;
    target.tv_info = null;
    target.tv_time = null;
    target.layout_address = null;
    target.layout_show = null;
    target.layout_jilijing = null;

    // Each listener captures target, so removing it also removes that reference from the views.
    viewLayoutAddress.setOnClickListener(null);
    viewLayoutAddress = null;
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
  }
}
