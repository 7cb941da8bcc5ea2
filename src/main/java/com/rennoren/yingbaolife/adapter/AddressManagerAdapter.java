/*
 * Renders address entries into the address item layout: the detail address, user name and mobile
 * number as text, and a default checkbox that is ticked only when the entry's state is 1.
 */
package com.rennoren.yingbaolife.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.AddressManagerBean;
import com.rennoren.yingbaolife.R;

import java.util.List;

public class AddressManagerAdapter extends BaseQuickAdapter<AddressManagerBean.AddressManagerListBean, BaseViewHolder> {

    public AddressManagerAdapter(@Nullable List<AddressManagerBean.AddressManagerListBean> addressManagerListBeans) {
        super(R.layout.layout_address_item, addressManagerListBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressManagerBean.AddressManagerListBean item) {
        helper.setText(R.id.tv_detail, item.getAddress());  //详细地址
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_phone, item.getMobile());

        // Both branches set the checkbox because recycled rows keep their last value; any state
        // other than 1, such as 0 or 2, shows unticked.
        if (item.getState()==1){
            ((CheckBox)helper.getView(R.id.cb_default)).setChecked(true);
        }else {
            ((CheckBox)helper.getView(R.id.cb_default)).setChecked(false);
        }
    }
}
