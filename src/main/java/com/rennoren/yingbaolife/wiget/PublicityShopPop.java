/*
 * Bottom popup listing GoodsListBean items in a vertical RecyclerView, with a close image that
 * dismisses it. The list given to the constructor is stored and handed to a PublicityShopAdapter
 * in onCreate, so the adapter works on the caller's own list reference.
 */
package com.rennoren.yingbaolife.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.network.bean.GrouponInnerBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.adapter.PublicityShopAdapter;

import java.util.ArrayList;
import java.util.List;

public class PublicityShopPop extends BottomPopupView {
    RecyclerView recyclerView;

    PublicityShopAdapter adapter;
    ImageView close;
    List<GrouponInnerBean.GoodsListBean> mDate = new ArrayList<>();

    public PublicityShopPop(@NonNull Context context, List<GrouponInnerBean.GoodsListBean> groupOnlist) {
        super(context);
        // Replaces the initial empty list with the caller's reference, so a null argument reaches
        // the adapter as null.
        this.mDate = groupOnlist;

    }

    @Override
    protected void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.recyclerView);
        // false means items run top to bottom rather than reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        close = findViewById(R.id.close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter = new PublicityShopAdapter(mDate);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_shop_pop;
    }
}
