/*
 * Shows a full-width centered popup revealing a prize box: the goods title and price, one row per
 * non-zero reward amount, a looping Lottie animation and a firework GIF. All views are bound and
 * filled in onCreate from the BoxGoodsBean passed to the constructor, so that bean and its goods
 * and rewards must be set before the popup is shown. A three-second CountdownView hides the GIF
 * when it ends. A separate three-second CountDownTimer counts down in tv_show, and when it
 * finishes it notifies the optional RedBagInterface and dismisses the popup.
 */
package com.rennoren.yingbaolife.wiget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.dalrelor.network.bean.BoxGoodsBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.rennoren.yingbaolife.R;

import java.math.BigDecimal;

public class OpenRedPop extends CenterPopupView {
    private TextView tv_show,tv_price,tv_title;
    private TextView tv_submit;
    private View.OnClickListener onClickListener;
    BoxGoodsBean boxGoodsBean;
    RedBagInterface bagInterface;
    LottieAnimationView animation_view;
    ImageView yanhua;
    public CountdownView btn_count_down_time;
    private TextView tv_red_enery,tv_activity,tv_red_credit;

    /**
     * The click listener goes only to the submit button. The bean is kept for onCreate, which
     * dereferences its goods and rewards without null checks.
     */
    public OpenRedPop(@NonNull Context context, View.OnClickListener onClickListener, BoxGoodsBean boxGoodsBean) {
        super(context);
        this.onClickListener = onClickListener;
        this.boxGoodsBean = boxGoodsBean;
    }

    /**
     * Three-second timer with one-second ticks. onDestroy cancels it so that no tick or dismiss
     * runs after the popup is gone.
     */
    private CountDownTimer timer = new CountDownTimer(3*1000, 1000) {
        public void onTick(long millisUntilFinished) {
            // Division binds before concatenation, so the seconds are truncated to a whole number:
            // at 2999 ms left the text starts with 2, not 3.
            tv_show.setText(millisUntilFinished / 1000+"S后自动关闭");
        }
        public void onFinish() {
            // The callback is optional. It is notified before dismiss() is called.
            if (bagInterface!=null){
                bagInterface.redBagDismiss();
            }
            dismiss();
        }
    };

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_submit = findViewById(R.id.tv_open_submit);
        tv_submit.setOnClickListener(onClickListener);
        tv_show = findViewById(R.id.tv_show);
        tv_title = findViewById(R.id.tv_title);
        tv_price = findViewById(R.id.tv_price);
        animation_view = findViewById(R.id.animation_view);
        yanhua = findViewById(R.id.yanhua);
        animation_view.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取动画完成比例数0-1之间的float类型值。
                float fraction=animation.getAnimatedFraction();
                // Cancels the animation the first time a frame reports full completion. This ends
                // playback after one pass even though loop(true) is set below.
                if (fraction==1){
                    animation_view.cancelAnimation();
                }
            }
        });

        tv_red_enery = findViewById(R.id.tv_red_enery);
        tv_activity = findViewById(R.id.tv_activity);
        tv_red_credit = findViewById(R.id.tv_red_credit);

        tv_title.setText(boxGoodsBean.getGoods().getTitle());
        tv_price.setText(boxGoodsBean.getGoods().getPrice());
        // compareTo ignores scale where equals would not, so an amount written as 0.00 also hides
        // its row. Any positive or negative amount shows it.
        if (new BigDecimal(boxGoodsBean.getRewards().getEnergy_gold()).compareTo(BigDecimal.ZERO)==0){
            tv_red_enery.setVisibility(View.GONE);
        }else{
            tv_red_enery.setVisibility(View.VISIBLE);
        }
        if (new BigDecimal(boxGoodsBean.getRewards().getIncente_gold()).compareTo(BigDecimal.ZERO)==0){
            tv_activity.setVisibility(View.GONE);
        }else{
            tv_activity.setVisibility(View.VISIBLE);
        }
        if (new BigDecimal(boxGoodsBean.getRewards().getCredit_gold()).compareTo(BigDecimal.ZERO)==0){
            tv_red_credit.setVisibility(View.GONE);
        }else{
            tv_red_credit.setVisibility(View.VISIBLE);
        }

        // Labels are filled even for rows hidden above, with the raw reward value appended after
        // the multiplication sign.
        tv_red_enery.setText("能量晶 × "+boxGoodsBean.getRewards().getEnergy_gold());
        tv_activity.setText("激励晶 × "+boxGoodsBean.getRewards().getIncente_gold());
        tv_red_credit.setText("信用晶 × "+boxGoodsBean.getRewards().getCredit_gold());

        animation_view.setImageAssetsFolder("images");
        animation_view.setAnimation("lottie3.json");
        animation_view.loop(true);
        animation_view.playAnimation();

        Glide.with(getContext()).asGif().load(R.drawable.yanhua).into(yanhua);
        btn_count_down_time = findViewById(R.id.btn_count_down_time);
        // Runs for 3000 ms. Its end listener, registered just after start, only hides the firework
        // GIF and leaves the popup open.
        btn_count_down_time.start(3000);
        btn_count_down_time.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                yanhua.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_open_red;
    }

    @Override
    protected int getMaxWidth() {
        // Multiplying the window width by 1 makes the popup as wide as the window itself.
        return (int) (XPopupUtils.getWindowWidth(getContext())*1f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending onFinish from calling dismiss or the interface on a
        // destroyed popup.
        if (timer!=null){
            timer.cancel();
        }
    }

    /**
     * May be set any time before the timer finishes. If it is null, the finish step only
     * dismisses.
     */
    public void setBagInterface(RedBagInterface bagInterface) {
        this.bagInterface = bagInterface;
    }

    public interface RedBagInterface{
        void redBagDismiss();
    }
}
