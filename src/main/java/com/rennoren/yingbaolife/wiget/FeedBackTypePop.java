/*
 * Shows a bottom XPopup that lists feedback types. onCreate puts the caller's beans in a vertical
 * RecyclerView through FeedBackTypeAdapter and forwards item taps to the caller's listener, while
 * the cancel image closes the sheet. The adapter receives the caller's own list object, not a
 * copy.
 */
package com.rennoren.yingbaolife.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.network.bean.TypeChooseBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.adapter.FeedBackTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeedBackTypePop extends BottomPopupView {
    FeedBackTypeAdapter adapter;
    RecyclerView recyclerView;
    ImageView tv_cancel;
    /**
     * The constructor replaces this empty list with its argument, so a null argument leaves the
     * field null.
     */
    List<TypeChooseBean> mData = new ArrayList();
    private OnItemClickListener onItemClickListener;

    public FeedBackTypePop(Context context, List<TypeChooseBean> dataBeans, OnItemClickListener onClickListener) {
        super(context);
        this.mData = dataBeans;
        onItemClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // This tells RecyclerView that adapter changes never alter its own size, so it can skip
        // relayouting itself when items change.
        recyclerView.setHasFixedSize(true);
        adapter = new FeedBackTypeAdapter(mData);
        recyclerView.setAdapter(adapter);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Picking an item does not close the sheet; the listener decides whether to dismiss it.
        adapter.setOnItemClickListener(onItemClickListener);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_feedback_type_pop;
    }
}
