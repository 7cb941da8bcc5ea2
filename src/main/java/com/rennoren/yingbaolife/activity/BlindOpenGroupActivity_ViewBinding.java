/*
 * Binds the group screen's views onto the activity: the toolbar, three CountdownViews, two extra
 * RecyclerViews besides recyclerView, layouts, labels and images. All six clickable views send
 * their clicks to target.onViewClicked through debouncing listeners. img_jif, tv_submit, tv_shop
 * and tv_money are both fields and click targets, while tv_publicity and left_img are click
 * targets only. The one-argument constructor roots the lookups at the window's decor view. unbind
 * nulls every field set here, removes all six listeners, and throws if called a second time.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.dalrelor.common.wiget.CircleImageView;
import com.rennoren.yingbaolife.R;

public class BlindOpenGroupActivity_ViewBinding implements Unbinder {
  private BlindOpenGroupActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener later.
   */
  private View imgJifView;

  private View tvSubmitView;

  private View tvShopView;

  private View tvMoneyView;

  private View tvPublicityView;

  private View leftImgView;

  public BlindOpenGroupActivity_ViewBinding(BlindOpenGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlindOpenGroupActivity_ViewBinding(final BlindOpenGroupActivity target, View source) {
    this.target = target;

    // The toolbar field is bound to the my_toolbar id as an androidx Toolbar, so the layout's view
    // there must be castable to that type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // countdownView, count_down_time and btn_count_down_time are three separate CountdownViews
    // bound to three distinct ids.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countdownView'", CountdownView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.count_down_time = Utils.findRequiredViewAsType(source, R.id.count_down_time, "field 'count_down_time'", CountdownView.class);
    View view;
    // A single required lookup gives both the img_jif field and its click target; the description
    // string names both uses in case the view is missing.
    view = Utils.findRequiredView(source, R.id.img_jif, "field 'img_jif' and method 'onViewClicked'");
    target.img_jif = Utils.castView(view, R.id.img_jif, "field 'img_jif'", ImageView.class);
    imgJifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rv_coupon and rv_list are RecyclerViews separate from recyclerView; each one has to exist in
    // the layout.
    target.rv_coupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rv_coupon'", RecyclerView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.layout_get_red = Utils.findRequiredViewAsType(source, R.id.layout_get_red, "field 'layout_get_red'", LinearLayout.class);
    target.layout_list = Utils.findRequiredViewAsType(source, R.id.layout_list, "field 'layout_list'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tv_shop' and method 'onViewClicked'");
    target.tv_shop = Utils.castView(view, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three FrameLayouts and the header image are bound as fields only and get no click
    // listener.
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", RelativeLayout.class);
    target.flayout_credit = Utils.findRequiredViewAsType(source, R.id.flayout_credit, "field 'flayout_credit'", FrameLayout.class);
    target.flayout_energy = Utils.findRequiredViewAsType(source, R.id.flayout_energy, "field 'flayout_energy'", FrameLayout.class);
    target.flayout_excitation = Utils.findRequiredViewAsType(source, R.id.flayout_excitation, "field 'flayout_excitation'", FrameLayout.class);
    target.img_red_header = Utils.findRequiredViewAsType(source, R.id.img_red_header, "field 'img_red_header'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // tv_money is a field and also a click target, like tv_submit and tv_shop.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'onViewClicked'");
    target.tv_money = Utils.castView(view, R.id.tv_money, "field 'tv_money'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_credit_money = Utils.findRequiredViewAsType(source, R.id.tv_credit_money, "field 'tv_credit_money'", TextView.class);
    target.tv_activity_money = Utils.findRequiredViewAsType(source, R.id.tv_activity_money, "field 'tv_activity_money'", TextView.class);
    target.tv_energy_money = Utils.findRequiredViewAsType(source, R.id.tv_energy_money, "field 'tv_energy_money'", TextView.class);
    target.btn_count_down_time = Utils.findRequiredViewAsType(source, R.id.btn_count_down_time, "field 'btn_count_down_time'", CountdownView.class);
    target.img_had_open = Utils.findRequiredViewAsType(source, R.id.img_had_open, "field 'img_had_open'", ImageView.class);
    // tv_publicity is bound for its click only, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_publicity, "method 'onViewClicked'");
    tvPublicityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // left_img also sends its clicks to onViewClicked, which tells the views apart by id.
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
    BlindOpenGroupActivity target = this.target;
    // target is cleared first so that a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-seven fields assigned in the constructor are set back to null, which drops the
    // activity's references to the views.
    target.toolbar = null;
    target.recyclerView = null;
    target.countdownView = null;
    target.tv_people = null;
    target.tv_price = null;
    target.tv_title = null;
    target.count_down_time = null;
    target.img_jif = null;
    target.rv_coupon = null;
    target.rv_list = null;
    target.layout_get_red = null;
    target.layout_list = null;
    target.tv_submit = null;
    target.tv_shop = null;
    target.layout_bottom = null;
    target.flayout_credit = null;
    target.flayout_energy = null;
    target.flayout_excitation = null;
    target.img_red_header = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_money = null;
    target.tv_credit_money = null;
    target.tv_activity_money = null;
    target.tv_energy_money = null;
    target.btn_count_down_time = null;
    target.img_had_open = null;

    // Listeners are removed from the kept views before those references are dropped, since these
    // views have no field on the activity.
    imgJifView.setOnClickListener(null);
    imgJifView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvPublicityView.setOnClickListener(null);
    tvPublicityView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
