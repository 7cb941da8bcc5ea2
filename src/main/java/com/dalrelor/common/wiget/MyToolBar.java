/*
 * A Toolbar for XML layouts. After inflation it looks up its own child views by id: a centered
 * title, a right title, left and right images, a back view, a right background view and a right
 * text view. Each public setter only makes one of these views visible and sets its content. None
 * of them ever hides a view again. The lookups run only in onFinishInflate, so an instance built
 * in code keeps null fields, and every setter would then throw NullPointerException. The layout
 * must contain these ids, because back is used right away and a missing view fails as soon as
 * inflation ends.
 */
package com.dalrelor.common.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dalrelor.common.R;

/**
 * 自定义toolbar
 */

public class MyToolBar extends Toolbar {

    private TextView mTxtMiddleTitle;
    private TextView mTxtLeftTitle;
    private TextView mTxtRightTitle;
    private ImageView right_img;
    private ImageView left_img;
    private ImageView back;
    private TextView barRightBg;
    private TextView tv_bar_right;

    public MyToolBar(Context context) {
        super(context);
    }

    public MyToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTxtMiddleTitle = findViewById(R.id.title);
        back = findViewById(R.id.return_back);

        mTxtRightTitle = findViewById(R.id.bar_right);
        right_img = findViewById(R.id.right_img);
        left_img = findViewById(R.id.left_img);
        barRightBg = findViewById(R.id.bar_right_bg);
        tv_bar_right = findViewById(R.id.tv_bar_right);

        // Registering this listener makes the back view clickable, but the handler is empty, so a
        // tap has no effect here.
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 设置 bar title
     */
    public void setMainTitle(String title) {
        // The built-in Toolbar title is set to a single space, so it shows nothing while the
        // centered TextView shows the real text.
        setTitle(" ");
        mTxtMiddleTitle.setVisibility(VISIBLE);
        mTxtMiddleTitle.setText(title);
    }

    public void setMinddleTitleColor(int color) {
        mTxtMiddleTitle.setVisibility(VISIBLE);
        // color must be a color resource id, such as R.color.x, and not an ARGB value, because
        // getColor looks it up and throws Resources.NotFoundException for an id that does not
        // exist.
        mTxtMiddleTitle.setTextColor(getResources().getColor(color));
    }


    /**
     * 设置右侧标题
     */
    public void setRightTitle(String title) {
        // It blanks the built-in title, just as setMainTitle does, so using both does not show a
        // second title.
        setTitle(" ");
        mTxtRightTitle.setVisibility(VISIBLE);
        mTxtRightTitle.setText(title);
    }

    public void setRightTitleColor(int color) {
        mTxtRightTitle.setVisibility(VISIBLE);
        // Like setMinddleTitleColor, this expects a color resource id and not a raw color int.
        mTxtRightTitle.setTextColor(getResources().getColor(color));
    }

    /**
     * 显示返回
     */
    public void setBackShow() {
        back.setVisibility(VISIBLE);
    }

    /**
     * 显示右侧图片
     */
    public void setRightImg(int res) {
        right_img.setVisibility(VISIBLE);
        // The drawable is set as the background, so it is stretched to the view's bounds, unlike
        // setLeftImg, which sets the image content.
        right_img.setBackgroundResource(res);
    }

    /**
     * 显示右侧背景
     */
    public void setBarRightImgShow() {
        // It only shows the view, and no text or drawable is set here.
        barRightBg.setVisibility(VISIBLE);
    }

    /**
     * 显示左侧图片
     */
    public void setLeftImg(int res) {
        left_img.setVisibility(VISIBLE);
        left_img.setImageResource(res);
    }

    /**
     * 显示右侧文字
     */
    public void setTv_bar_right() {
        tv_bar_right.setVisibility(VISIBLE);
    }
}
