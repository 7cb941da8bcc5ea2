/*
 * Provides a Dialog base class that calls init from each of its three constructors, so subclasses
 * build their content there. init runs before a subclass's field initializers and constructor
 * body. setView inflates a layout into the public view field and makes it the content. The text,
 * image and click helpers all look up ids inside that field, so they need setView or a subclass
 * assignment first. setWeight sizes the window as a percentage of the screen.
 */
package com.rennoren.yingbaolife.wiget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 自定义对话框
 */

public class MyDialog extends Dialog {


    public View view;//内容视图

    public MyDialog(Context context) {
        super(context);
        init(context);
    }

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected MyDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * 初始化控件
     */
    public void init(Context context) {

    }

    /**
     * 设置dialog内容视图
     */
    public void setView(Context context, int layoutView) {
        // With a null parent, the root's layout_width and layout_height are not applied; setWeight
        // sets the window size instead.
        view = LayoutInflater.from(context).inflate(layoutView, null);

        setContentView(view);
    }

    /**
     * 设置文本
     */
    public void setText(int id, String text) {
        // The lookup runs only inside view, so an id from another layout returns null and the next
        // call throws.
        TextView tv = view.findViewById(id);
        tv.setText(text);
    }

    /**
     * 获取文本
     */
    public String getText(int id) {
        TextView tv = view.findViewById(id);
        return tv.getText().toString();
    }

    /**
     * 获取编辑框文本
     */
    public String getEditText(int id) {
        // The cast assumes the id names an EditText; any other view type throws
        // ClassCastException.
        EditText editText = view.findViewById(id);
        return editText.getText().toString();
    }

    /**
     * 设置图片
     */
    public void setImageByResouce(int id, int resId) {

        ImageView imageView = view.findViewById(id);

        imageView.setImageResource(resId);
    }

    /**
     * 设置点击事件
     */
    public void setClickListener(int id, android.view.View.OnClickListener onClickListener) {
        View view1 = view.findViewById(id);
        view1.setOnClickListener(onClickListener);

    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    /**
     * 设置宽度比
     */
    public void setWidthWeight(int widthWeight) {
        // A height weight of 0 means the height stays wrap-content.
        setWeight(widthWeight, 0);
    }

    /**
     * 设置高度比
     */
    public void setHeightWeight(int heightWeight) {
        setWeight(0, heightWeight);
    }

    /**
     * 设置对话框占屏幕的权重
     */
    public void setWeight(int widthWeight, int heightWeight) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        //对话框的宽度
        int width = WindowManager.LayoutParams.WRAP_CONTENT;
        if (widthWeight != 0) {
            width = screenWidth * widthWeight / 100;
        }
        // This check comes after the percentage step so that 100 replaces the computed pixel size
        // with MATCH_PARENT.
        if (widthWeight == 100) {
            width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        //对话框的高度
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (heightWeight != 0) {
            height = screenHeight * heightWeight / 100;
        }
        if (heightWeight == 100) {
            height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        //设置对话框宽高
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = width;
        params.height = height;
        getWindow().setLayout(width, height);
    }

}
