/*
 * Connects RealNameNextActivity to its views. The constructor stores the toolbar, the card picture
 * and six input fields in the activity's fields. It gives the back, card-picture and submit views
 * debounced listeners that all call onViewClicked. unbind clears the activity reference, the eight
 * view fields and the three listeners, and throws if called a second time.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

/**
 * ButterKnife binding for RealNameNextActivity: the toolbar, the card picture and the card
 * fields, and the back, picture and submit clicks.
 */
public class RealNameNextActivity_ViewBinding implements Unbinder {
  private RealNameNextActivity target;

  private View viewLeftImg;

  private View viewLayoutCard;

  private View viewTvSubmit;

  @UiThread
  public RealNameNextActivity_ViewBinding(RealNameNextActivity target) {
    // The window's decor view is the search root, so a view is found wherever it sits in the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameNextActivity_ViewBinding(final RealNameNextActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, with the quoted member name in the
    // message. None of the fields can be null after binding.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'imgCard'", ImageView.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etExpired = Utils.findRequiredViewAsType(source, R.id.et_expired, "field 'etExpired'", EditText.class);
    target.etCvn = Utils.findRequiredViewAsType(source, R.id.et_cvn, "field 'etCvn'", EditText.class);
    target.etBillday = Utils.findRequiredViewAsType(source, R.id.et_billday, "field 'etBillday'", EditText.class);
    target.etRepayday = Utils.findRequiredViewAsType(source, R.id.et_repayday, "field 'etRepayday'", EditText.class);
    // Keeping each click view in a field lets unbind remove exactly the listeners set here.
    viewLeftImg = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    // Rapid repeated clicks are debounced, so one tap calls onViewClicked once even if the user
    // taps twice quickly.
    viewLeftImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewLayoutCard = Utils.findRequiredView(source, R.id.layout_card, "method 'onViewClicked'");
    viewLayoutCard.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // With debouncing, a double tap on submit starts one bank lookup and one card add, not two.
    viewTvSubmit = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameNextActivity target = this.target;
    // The null check makes unbind usable once per binding; the next line arms it for any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views after the screen is torn
    // down.
    target.myToolbar = null;
    target.imgCard = null;
    target.etCardNo = null;
    target.etMobile = null;
    target.etExpired = null;
    target.etCvn = null;
    target.etBillday = null;
    target.etRepayday = null;

    // Removing the listeners breaks the link from each view back to the activity.
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewLayoutCard.setOnClickListener(null);
    viewLayoutCard = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
