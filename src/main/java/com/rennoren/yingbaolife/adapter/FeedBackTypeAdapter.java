/*
 * Shows feedback type choices in a pop-up list: each row shows its name, plus a check image that
 * is visible only for items marked checked.
 */
package com.rennoren.yingbaolife.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.TypeChooseBean;
import com.rennoren.yingbaolife.R;

import java.util.List;

public class FeedBackTypeAdapter extends BaseQuickAdapter<TypeChooseBean, BaseViewHolder> {

    public FeedBackTypeAdapter(@Nullable List<TypeChooseBean> typeChooseBeanList) {
        super(R.layout.layout_feedback_type_pop_item, typeChooseBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeChooseBean item) {
        helper.setText(R.id.tv_count,item.getName());
        // The GONE branch clears the mark on recycled rows; which item is checked comes from the
        // beans the caller supplies.
        if(item.isChecked()){
            helper.getView(R.id.img_choose).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.img_choose).setVisibility(View.GONE);
        }
    }
}
