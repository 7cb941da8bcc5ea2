/*
 * Shows bill records with their remarks, time and amount. The avatar icon is chosen from the
 * record type: type 1 loads energy_list_ico, type 2 loads excitation_list_ico and type 3 loads
 * credit_list_ico. The icons are local drawables loaded through Glide into the circular head view.
 */
package com.rennoren.yingbaolife.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.BillListBean;
import com.rennoren.yingbaolife.R;

import java.util.List;

/**
 * 能量晶账单
 */
public class EnergyBillAdapter extends BaseQuickAdapter<BillListBean.BillListListBean, BaseViewHolder> {

    public EnergyBillAdapter(@Nullable List<BillListBean.BillListListBean> billListListBeans) {
        super(R.layout.layout_energy_bill_item, billListListBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListBean.BillListListBean item) {
        helper.setText(R.id.tv_name, item.getRemarks());
        helper.setText(R.id.tv_time, item.getAddtime());
        helper.setText(R.id.tv_money, item.getAmount());

        // Types other than 1, 2 and 3 leave the icon view untouched on this bind.
        if (item.getType() == 1) {
            Glide.with(getContext()).load(R.drawable.energy_list_ico).into((CircleImageView) helper.getView(R.id.head_ico));
        } else if (item.getType() == 2) {
            Glide.with(getContext()).load(R.drawable.excitation_list_ico).into((CircleImageView) helper.getView(R.id.head_ico));
        } else if (item.getType() == 3) {
            Glide.with(getContext()).load(R.drawable.credit_list_ico).into((CircleImageView) helper.getView(R.id.head_ico));
        }
    }
}
