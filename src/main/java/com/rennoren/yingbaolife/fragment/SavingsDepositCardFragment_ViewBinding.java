/*
 * Butter Knife binding for SavingsDepositCardFragment. The constructor finds six views by id and
 * assigns them to the fragment's fields. It then attaches debouncing click listeners to the
 * add-card and change-card views that forward to onViewClicked. unbind clears the fields and
 * removes both listeners, so the views no longer reference the fragment.
 */
package com.rennoren.yingbaolife.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.CircleImageView;
import com.rennoren.yingbaolife.R;

public class SavingsDepositCardFragment_ViewBinding implements Unbinder {
  private SavingsDepositCardFragment target;

  /**
   * Holds the add-card view so that unbind can remove its listener.
   */
  private View view7f080296;

  /**
   * Holds the change-card view so that unbind can remove its listener.
   */
  private View view7f0802aa;

  public SavingsDepositCardFragment_ViewBinding(final SavingsDepositCardFragment target,
      View source) {
    this.target = target;

    target.layout_no_data = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layout_no_data'", LinearLayout.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_card_no = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tv_card_no'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", CircleImageView.class);
    target.layout_bg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layout_bg'", LinearLayout.class);
    view7f080296 = Utils.findRequiredView(source, R.id.tv_add_card, "method 'onViewClicked'");
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the accepted one has
    // been handled, so a quick double tap opens the activity once.
    view7f080296.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The change-card view forwards to the same onViewClicked method, which tells the two apart by
    // view id.
    view7f0802aa = Utils.findRequiredView(source, R.id.tv_change_card, "method 'onViewClicked'");
    view7f0802aa.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SavingsDepositCardFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_no_data = null;
    target.layout_content = null;
    target.tv_bank = null;
    target.tv_card_no = null;
    target.img_logo = null;
    target.layout_bg = null;

    // Removing the listeners drops their reference to the fragment captured in the anonymous
    // classes.
    view7f080296.setOnClickListener(null);
    view7f080296 = null;
    view7f0802aa.setOnClickListener(null);
    view7f0802aa = null;
  }
}
