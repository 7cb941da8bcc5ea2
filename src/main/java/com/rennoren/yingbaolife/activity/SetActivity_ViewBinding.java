/*
 * Connects SetActivity's layout to its fields and its click handler. The constructor looks up five
 * views into the activity's fields and gives six rows a debouncing listener that passes the tapped
 * view to onViewClicked; unbind undoes both. Each lookup throws when its id is missing from the
 * layout or the view has another type, so the layout must contain every id used here. The binding
 * holds the activity until unbind, which may run only once.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

/**
 * ButterKnife binding for SetActivity: the toolbar, the account rows and their clicks.
 */
public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null value is how a repeated unbind call is detected.
   */
  private SetActivity target;

  /**
   * Each clickable view is kept only so unbind can take its listener off again.
   */
  private View viewLeftImg;
  private View viewLayoutHead;
  private View viewLayoutNickname;
  private View viewLayoutPhone;
  private View viewLayoutPwd;
  private View viewLayoutUpdate;

  /**
   * Looks views up from the decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.headIco = Utils.findRequiredViewAsType(source, R.id.head_ico, "field 'headIco'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    // One local is reused for every clickable row; onViewClicked tells the rows apart by the
    // view's id.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewLeftImg = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // re-enable has run, so a quick double tap on a row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head, "method 'onViewClicked'");
    viewLayoutHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nickname, "method 'onViewClicked'");
    viewLayoutNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_phone, "method 'onViewClicked'");
    viewLayoutPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pwd, "method 'onViewClicked'");
    viewLayoutPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_update, "method 'onViewClicked'");
    viewLayoutUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Order matters: target is nulled first so a second call throws, then the activity's fields are
   * cleared so it keeps no views, then the listeners are removed so the views no longer reach the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.headIco = null;
    target.tvNickname = null;
    target.tvPhone = null;
    target.tvAuth = null;

    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewLayoutHead.setOnClickListener(null);
    viewLayoutHead = null;
    viewLayoutNickname.setOnClickListener(null);
    viewLayoutNickname = null;
    viewLayoutPhone.setOnClickListener(null);
    viewLayoutPhone = null;
    viewLayoutPwd.setOnClickListener(null);
    viewLayoutPwd = null;
    viewLayoutUpdate.setOnClickListener(null);
    viewLayoutUpdate = null;
  }
}
