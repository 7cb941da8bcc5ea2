/*
 * Connects the activity's annotated fields and its click handler to the views of a laid-out
 * hierarchy. The constructor finds each id under the source view, casts the view to the field's
 * type and assigns it on the target. It also sets a debounced click listener on the back button
 * that forwards to onViewClicked. unbind undoes this: it nulls every bound field, removes the
 * listener and drops the target, and it throws if called a second time.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

public class WithdrawalDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the target until unbind. Null here means the bindings have already been cleared.
     */
    private WithdrawalDetailsActivity target;

    /**
     * Kept only so that unbind can detach the click listener from it.
     */
    private View leftImgView;

    /**
     * The activity form uses the window's decor view as the root. It must therefore run after the
     * content view is set, or the required lookups throw.
     */
    public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawalDetailsActivity_ViewBinding(final WithdrawalDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted text names the field in that error.
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", CircleImageView.class);
        target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
        target.tv_bank_money = Utils.findRequiredViewAsType(source, R.id.tv_bank_money, "field 'tv_bank_money'", TextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_bank_account = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tv_bank_account'", TextView.class);
        target.tv_transFee = Utils.findRequiredViewAsType(source, R.id.tv_transFee, "field 'tv_transFee'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_rno = Utils.findRequiredViewAsType(source, R.id.tv_rno, "field 'tv_rno'", TextView.class);
        target.tv_step3 = Utils.findRequiredViewAsType(source, R.id.tv_step3, "field 'tv_step3'", TextView.class);
        target.tv_step2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tv_step2'", TextView.class);
        target.tv_step1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tv_step1'", TextView.class);
        target.tv_step3_time = Utils.findRequiredViewAsType(source, R.id.tv_step3_time, "field 'tv_step3_time'", TextView.class);
        target.tv_step2_time = Utils.findRequiredViewAsType(source, R.id.tv_step2_time, "field 'tv_step2_time'", TextView.class);
        target.tv_step1_time = Utils.findRequiredViewAsType(source, R.id.tv_step1_time, "field 'tv_step1_time'", TextView.class);
        // The connector lines are plain View fields, so no cast is needed.
        target.view_step3 = Utils.findRequiredView(source, R.id.view_step3, "field 'view_step3'");
        target.view_step2 = Utils.findRequiredView(source, R.id.view_step2, "field 'view_step2'");
        target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
        target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", ImageView.class);
        // left_img has no field of its own. It is looked up only to attach the click handler, and
        // the quoted text names that method for error reporting.
        view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
        leftImgView = view;
        // The debouncing listener ignores a click that comes right after another one. A quick
        // double tap on back therefore calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawalDetailsActivity target = this.target;
        // Guards against a second unbind, since the fields would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any repeated call hits the guard above.
        this.target = null;

        target.myToolbar = null;
        target.img_logo = null;
        target.tv_bank_name = null;
        target.tv_bank_money = null;
        target.tv_state = null;
        target.tv_desc = null;
        target.tv_bank_account = null;
        target.tv_transFee = null;
        target.tv_time = null;
        target.tv_rno = null;
        target.tv_step3 = null;
        target.tv_step2 = null;
        target.tv_step1 = null;
        target.tv_step3_time = null;
        target.tv_step2_time = null;
        target.tv_step1_time = null;
        target.view_step3 = null;
        target.view_step2 = null;
        target.img_2 = null;
        target.img_3 = null;

        // Removing the listener stops the back view from keeping the activity reachable through
        // the anonymous class, which captures target.
        leftImgView.setOnClickListener(null);
        leftImgView = null;
    }
}
