/*
 * Feeds a banner with share images. Each page is an ImageView inflated from the banner image
 * layout and wrapped in a ShareImageHolder. Binding loads the bean's picture URL into it with
 * Glide. setDataChanger swaps the backing list and redraws every page.
 */
package com.rennoren.yingbaolife.adapter;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrelor.network.bean.ShareBean;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.view.ShareImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageShareAdapter extends BannerAdapter<ShareBean, ShareImageHolder> {

    private OnItemClickListener onItemClickListener;

    public ImageShareAdapter(List<ShareBean> mDatas) {
        super(mDatas);
    }

    public void setDataChanger(List<ShareBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    //创建ViewHolder，可以用自定义布局
    @Override
    public ShareImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        // The BannerUtils rounding of 20 is applied only on API 21 or later; older devices get no
        // rounding call.
        if (Build.VERSION.SDK_INT >= 21) {
            BannerUtils.setBannerRound(imageView, 20f);
        }
        return new ShareImageHolder(imageView);
    }

    @Override
    public void onBindView(ShareImageHolder holder, ShareBean data, int position, int size) {
        // Glide.with(holder.itemView) ties the request to the lifecycle of the view's host.
        Glide.with(holder.itemView)
                .load(data.getPicUrl())
                .into(holder.imageView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
