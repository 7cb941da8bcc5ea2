/*
 * Connects MyFragment to its layout. The constructor looks up each view by id in the source view,
 * stores thirteen of them into the fragment's fields, and gives fourteen views a debouncing click
 * listener that forwards to onViewClicked. It keeps the clickable views in its own fields so that
 * unbind can later null the fragment's fields, remove every listener and drop its reference to the
 * fragment. unbind may run only once; a second call throws.
 */
package com.rennoren.yingbaolife.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennoren.yingbaolife.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a repeated call.
   */
  private MyFragment target;

  /**
   * These fields exist only so unbind can reach each clickable view and remove its listener; views
   * that are only clickable are not stored in the fragment.
   */
  private View headIcoView;
  private View memberUpgradeView;
  private View energyGoldView;
  private View incenteGoldView;
  private View creditGoldView;
  private View martBillingView;
  private View myCardBagView;
  private View addressManagerView;
  private View groupView;
  private View newsView;
  private View customerServiceView;
  private View feedbackView;
  private View setView;
  private View myWalletView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // head_ico is both a bound field and a click target, so it is found once, cast into the field,
    // kept as headIcoView and given a listener. A missing id fails with an exception that quotes
    // the description text.
    view = Utils.findRequiredView(source, R.id.head_ico, "field 'head_ico' and method 'onViewClicked'");
    target.head_ico = Utils.castView(view, R.id.head_ico, "field 'head_ico'", CircleImageView.class);
    headIcoView = view;
    // The debouncing listener ignores further clicks until the main looper runs the re-enable it
    // posts, so a fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looks up and casts in one step, failing if the id is absent or the view is not of the given
    // class.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_credit_gold = Utils.findRequiredViewAsType(source, R.id.tv_credit_gold, "field 'tv_credit_gold'", TextView.class);
    target.tv_incente_gold = Utils.findRequiredViewAsType(source, R.id.tv_incente_gold, "field 'tv_incente_gold'", TextView.class);
    target.tv_energy_gold = Utils.findRequiredViewAsType(source, R.id.tv_energy_gold, "field 'tv_energy_gold'", TextView.class);
    target.tv_levelName = Utils.findRequiredViewAsType(source, R.id.tv_levelName, "field 'tv_levelName'", TextView.class);
    target.img_red_news = Utils.findRequiredViewAsType(source, R.id.img_red_news, "field 'img_red_news'", CircleImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layout_mart_billing = Utils.findRequiredViewAsType(source, R.id.layout_mart_billing, "field 'layout_mart_billing'", LinearLayout.class);
    target.tv_box = Utils.findRequiredViewAsType(source, R.id.tv_box, "field 'tv_box'", TextView.class);
    target.layout_box = Utils.findRequiredViewAsType(source, R.id.layout_box, "field 'layout_box'", LinearLayout.class);
    target.layout_member_upgrade = Utils.findRequiredViewAsType(source, R.id.layout_member_upgrade, "field 'layout_member_upgrade'", LinearLayout.class);
    // Click-only views are fetched without a cast, since they are never stored in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_member_upgrade, "method 'onViewClicked'");
    memberUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_energy_gold, "method 'onViewClicked'");
    energyGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_incente_gold, "method 'onViewClicked'");
    incenteGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_credit_gold, "method 'onViewClicked'");
    creditGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mart_billing, "method 'onViewClicked'");
    martBillingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_card_bag, "method 'onViewClicked'");
    myCardBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_manager, "method 'onViewClicked'");
    addressManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "method 'onViewClicked'");
    groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_news, "method 'onViewClicked'");
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service_ico, "method 'onViewClicked'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The wallet entry shares onViewClicked with the three balance layouts, which all route to the
    // same branch there.
    view = Utils.findRequiredView(source, R.id.tv_my_wallet, "method 'onViewClicked'");
    myWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field first, so a second unbind hits the null
    // check and throws.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the old view tree be released, while the fragment object
    // itself lives on.
    target.head_ico = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_credit_gold = null;
    target.tv_incente_gold = null;
    target.tv_energy_gold = null;
    target.tv_levelName = null;
    target.img_red_news = null;
    target.refreshLayout = null;
    target.layout_mart_billing = null;
    target.tv_box = null;
    target.layout_box = null;
    target.layout_member_upgrade = null;

    // Removing each listener stops the views from holding listeners that reference the fragment.
    // Nulling the stored view afterwards drops this binding's own hold on it.
    headIcoView.setOnClickListener(null);
    headIcoView = null;
    memberUpgradeView.setOnClickListener(null);
    memberUpgradeView = null;
    energyGoldView.setOnClickListener(null);
    energyGoldView = null;
    incenteGoldView.setOnClickListener(null);
    incenteGoldView = null;
    creditGoldView.setOnClickListener(null);
    creditGoldView = null;
    martBillingView.setOnClickListener(null);
    martBillingView = null;
    myCardBagView.setOnClickListener(null);
    myCardBagView = null;
    addressManagerView.setOnClickListener(null);
    addressManagerView = null;
    groupView.setOnClickListener(null);
    groupView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    setView.setOnClickListener(null);
    setView = null;
    myWalletView.setOnClickListener(null);
    myWalletView = null;
  }
}
