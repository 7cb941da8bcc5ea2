/*
 * Binds the sub-items inside one upcoming-group row. It uses the same item layout and binding
 * steps as HomeJoinAdapter, but over SubsBeanX beans. Each row shows a title, the price as a
 * number and as energy-crystal text, an optional tags line and a cover with a 5 dp corner
 * transform.
 */
package com.rennoren.yingbaolife.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.utils.AppVersionUntils;
import com.dalrelor.common.utils.CornerTransformUtils;
import com.dalrelor.network.bean.HomeListBean;
import com.rennoren.yingbaolife.R;

import java.util.List;

public class HomeWaitItemAdapter extends BaseQuickAdapter<HomeListBean.ListBean.WaitingBean.SubsBeanX, BaseViewHolder> {

    public HomeWaitItemAdapter(@Nullable List<HomeListBean.ListBean.WaitingBean.SubsBeanX> subsBeanXList) {
        super(R.layout.layout_home_join_item, subsBeanXList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.ListBean.WaitingBean.SubsBeanX item) {
        helper.setText(R.id.tv_title, item.getTitle());  //title
        // A price of 12 gives 或12能量晶 here and 12 in tv_price.
        helper.setText(R.id.tv_energy, "或" + item.getPrice() + "能量晶");  //价格
        helper.setText(R.id.tv_price, item.getPrice() + "");
        helper.setText(R.id.tv_tags, item.getTags()); //提示材料
        // Null is checked before equals; null or empty tags hide the tags layout, and any other
        // value shows it.
        if ((item.getTags() == null) || (item.getTags().equals(""))) {
            helper.getView(R.id.layout_tags).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.layout_tags).setVisibility(View.VISIBLE);
        }


        CornerTransformUtils cornerTransform = new CornerTransformUtils(getContext(), AppVersionUntils.dip2px(getContext(), 5));
        cornerTransform.setExceptCorner(false, false, false, false);
        // Covers bypass Glide's memory cache, so each bind loads them again from the disk cache or
        // the network.
        Glide.with(getContext())
                .load(item.getCover())
                .skipMemoryCache(true)
                .transform(cornerTransform)
                .into((ImageView) helper.getView(R.id.img_logo));
    }
}
