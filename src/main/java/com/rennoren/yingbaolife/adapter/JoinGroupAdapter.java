/*
 * Shows member avatars for one group. Every slot except the last loads the bean's head image with
 * a default avatar; the last slot always loads the fixed who_join_ico drawable.
 */
package com.rennoren.yingbaolife.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.GroupListBean;
import com.rennoren.yingbaolife.R;

import java.util.List;

/**
 * 点击更多弹出窗口adapter
 */
public class JoinGroupAdapter extends BaseQuickAdapter<GroupListBean.ListBean.SubsBean, BaseViewHolder> {

    public JoinGroupAdapter(@Nullable List<GroupListBean.ListBean.SubsBean> subsBeanList) {
        super(R.layout.layout_join_group_item, subsBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean.ListBean.SubsBean item) {
        // For 4 beans, positions 0 to 2 load their headimg and position 3 loads who_join_ico,
        // whatever its bean holds.
        if (helper.getLayoutPosition()==getData().size()-1) {
            Glide.with(getContext()).load(R.drawable.who_join_ico).placeholder(R.drawable.who_join_ico).error(R.drawable.who_join_ico).into((CircleImageView) helper.getView(R.id.head_ico));
        } else {
            Glide.with(getContext()).load(item.getHeadimg()).placeholder(R.drawable.my_header_ico).error(R.drawable.my_header_ico).into((CircleImageView) helper.getView(R.id.head_ico));
        }

    }
}
