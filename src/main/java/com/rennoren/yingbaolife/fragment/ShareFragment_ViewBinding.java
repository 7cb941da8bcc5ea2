/*
 * Binds ShareFragment's invite-code label and refresh layout, and sends taps on three images to
 * onViewClicked through debouncing listeners. It has only the constructor that takes a source
 * view, which must be the fragment's inflated view holding every id below. unbind clears the two
 * fields and three listeners and may be called once.
 */
package com.rennoren.yingbaolife.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennoren.yingbaolife.R;

/**
 * Binds ShareFragment's invite code and refresh layout, and routes the poster, Moments and chat
 * clicks to onViewClicked.
 */
public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  /**
   * Held only so unbind can remove the listeners.
   */
  private View viewCodeImg;

  private View viewFacingEachOther;

  private View viewShareFriend;

  /**
   * Throws if any of the five ids is missing or either typed view has another type.
   */
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    target.tv_my_code = Utils.findRequiredViewAsType(source, R.id.tv_my_code, "field 'tv_my_code'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    viewCodeImg = Utils.findRequiredView(source, R.id.img_code_img, "method 'onViewClicked'");
    viewCodeImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewFacingEachOther = Utils.findRequiredView(source, R.id.img_facing_each_other, "method 'onViewClicked'");
    viewFacingEachOther.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewShareFriend = Utils.findRequiredView(source, R.id.img_share_friend, "method 'onViewClicked'");
    viewShareFriend.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Target is cleared first so a second call throws instead of touching fields that are already
   * null.
   */
  @Override
  public void unbind() {
    ShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_my_code = null;
    target.refreshLayout = null;

    viewCodeImg.setOnClickListener(null);
    viewCodeImg = null;
    viewFacingEachOther.setOnClickListener(null);
    viewFacingEachOther = null;
    viewShareFriend.setOnClickListener(null);
    viewShareFriend = null;
  }
}
