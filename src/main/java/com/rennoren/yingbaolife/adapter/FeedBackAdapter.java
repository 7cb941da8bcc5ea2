/*
 * Displays picked image files, each with a delete icon. Taps are reported through one
 * DeleteListener: a tap on the delete icon calls deleteImg, and a tap elsewhere on the row calls
 * onItemClick, both with the bound position. setDataChanger replaces the whole list reference and
 * refreshes every row.
 */
package com.rennoren.yingbaolife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennoren.yingbaolife.R;

import java.io.File;
import java.util.List;

public class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.ViewHolder> {

    /**
     * Context used for the Glide loads in onBindViewHolder.
     */
    private Context mContext;
    private List<File> list;
    /**
     * Both click callbacks do nothing while this is unset.
     */
    private DeleteListener onDelClickListener;

    public void setDataChanger(List<File> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public FeedBackAdapter(List<File> list, Context context){
        this.list = list;
        this.mContext = context;
    }

    @Override
    public FeedBackAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the item's root view are not applied by a
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feedback_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        // Glide loads straight from the File, so each entry should point to a readable image.
        Glide.with(mContext).load(list.get(position)).into(holder.img);

        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDelClickListener != null){
                    // position is the value captured when this row was bound.
                    onDelClickListener.deleteImg(position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDelClickListener != null){
                    onDelClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; the constructor and setDataChanger both store the reference
        // as passed.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView img, del;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            del = itemView.findViewById(R.id.delete_img);
        }
    }

    /**
     * 删除图片
     * @param listener
     */
    public void setOnDeleteClickListener(DeleteListener listener) {
        this.onDelClickListener = listener;
    }

    public interface DeleteListener {
        void deleteImg(int position);
        void onItemClick(int position);
    }
}
