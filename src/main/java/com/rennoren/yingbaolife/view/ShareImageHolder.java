/*
 * Wraps a RecyclerView item whose root view is itself an ImageView, and casts it once so binders
 * can reach it as imageView.
 */
package com.rennoren.yingbaolife.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ShareImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ShareImageHolder(View itemView) {
        super(itemView);

        imageView = (ImageView) itemView;
    }
}
