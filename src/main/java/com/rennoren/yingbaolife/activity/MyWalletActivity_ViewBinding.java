/*
 * Fills seven view fields of a MyWalletActivity, the toolbar plus three balance texts and three
 * description texts, from its view tree. It also wires ten click views to the activity's
 * onViewClicked through debouncing listeners. Each click view is kept in its own field so unbind
 * can later remove its listener. unbind runs once: it nulls the activity's fields, detaches the
 * ten listeners, clears the references, and throws if the bindings are already gone. The ids bound
 * here must match the ids onViewClicked switches on, or a click reaches the handler and matches no
 * case.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

/**
 * Binds the wallet screen's views and click handlers to their layout ids; written by hand in the
 * form of the shipped bindings.
 */
public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which the second-call check relies on.
   */
  private MyWalletActivity target;

  /**
   * One field per click view, in the same order as the handler's id list, so each listener can be
   * removed in unbind.
   */
  private View viewLeftImg;

  private View viewLayoutEnergyInfo;

  private View viewLayoutIncenteInfo;

  private View viewLayoutCreditInfo;

  private View viewTvEnergyBill;

  private View viewTvIncenteBill;

  private View viewTvCreditBill;

  private View viewTvEnergyWithdrawal;

  private View viewTvIncenteWithdrawal;

  private View viewTvCreditTransfer;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tv_energy_gold = Utils.findRequiredViewAsType(source, R.id.tv_energy_gold, "field 'tv_energy_gold'", TextView.class);
    target.tv_incente_gold = Utils.findRequiredViewAsType(source, R.id.tv_incente_gold, "field 'tv_incente_gold'", TextView.class);
    target.tv_credit_gold = Utils.findRequiredViewAsType(source, R.id.tv_credit_gold, "field 'tv_credit_gold'", TextView.class);
    target.tv_energy_des = Utils.findRequiredViewAsType(source, R.id.tv_energy_des, "field 'tv_energy_des'", TextView.class);
    target.tv_incente_des = Utils.findRequiredViewAsType(source, R.id.tv_incente_des, "field 'tv_incente_des'", TextView.class);
    target.tv_credit_des = Utils.findRequiredViewAsType(source, R.id.tv_credit_des, "field 'tv_credit_des'", TextView.class);
    // From here every click view gets its own listener, and all of them call the one
    // onViewClicked, which dispatches on the view id.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewLeftImg = view;
    // Debouncing drops a click that closely follows another, so a double tap on a bill link opens
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_energy_info, "method 'onViewClicked'");
    viewLayoutEnergyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_incente_info, "method 'onViewClicked'");
    viewLayoutIncenteInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_credit_info, "method 'onViewClicked'");
    viewLayoutCreditInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_energy_bill, "method 'onViewClicked'");
    viewTvEnergyBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_incente_bill, "method 'onViewClicked'");
    viewTvIncenteBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_credit_bill, "method 'onViewClicked'");
    viewTvCreditBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_energy_withdrawal, "method 'onViewClicked'");
    viewTvEnergyWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_incente_withdrawal, "method 'onViewClicked'");
    viewTvIncenteWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tenth and last click view; adding a click id to the activity means adding a field, a
    // block like this one and a pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_credit_transfer, "method 'onViewClicked'");
    viewTvCreditTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so calling unbind again throws at the check above.
    this.target = null;

    // The activity's fields are nulled so it holds no views after unbind; any later use of them
    // throws a NullPointerException.
    target.myToolbar = null;
    target.tv_energy_gold = null;
    target.tv_incente_gold = null;
    target.tv_credit_gold = null;
    target.tv_energy_des = null;
    target.tv_incente_des = null;
    target.tv_credit_des = null;

    // Each listener captures target, so removing it stops the view from keeping the activity
    // reachable; references are then dropped so this object holds no views either.
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewLayoutEnergyInfo.setOnClickListener(null);
    viewLayoutEnergyInfo = null;
    viewLayoutIncenteInfo.setOnClickListener(null);
    viewLayoutIncenteInfo = null;
    viewLayoutCreditInfo.setOnClickListener(null);
    viewLayoutCreditInfo = null;
    viewTvEnergyBill.setOnClickListener(null);
    viewTvEnergyBill = null;
    viewTvIncenteBill.setOnClickListener(null);
    viewTvIncenteBill = null;
    viewTvCreditBill.setOnClickListener(null);
    viewTvCreditBill = null;
    viewTvEnergyWithdrawal.setOnClickListener(null);
    viewTvEnergyWithdrawal = null;
    viewTvIncenteWithdrawal.setOnClickListener(null);
    viewTvIncenteWithdrawal = null;
    viewTvCreditTransfer.setOnClickListener(null);
    viewTvCreditTransfer = null;
  }
}
