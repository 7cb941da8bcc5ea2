/*
 * Lists the user's saved credit cards, with delete and edit actions on each row and a button to
 * add a card. The full list is fetched on every resume and on pull-to-refresh, with load-more
 * switched off. Each successful response builds a new adapter over the returned list. Delete goes
 * through a confirmation popup that reads the row index saved in pos, and the row is removed
 * locally once the server answers with code 0. Edit and add open other activities.
 */
package com.rennoren.yingbaolife.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.wiget.IosPop;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CreditCardBean;
import com.dalrelor.network.contract.CreditCardContract;
import com.dalrelor.network.presenter.CreditCardPresenter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.activity.AddCreditCardActivity;
import com.rennoren.yingbaolife.activity.EditCreditCardActivity;
import com.rennoren.yingbaolife.adapter.CreditCardAdapter;
import com.rennoren.yingbaolife.utils.Constans;
import com.rennoren.yingbaolife.view.MyEmpetView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

public class CreditCardFragment extends BaseMvpFragment<CreditCardPresenter> implements CreditCardContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    IosPop iosPop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the list from the latest response; delete reads ids from it and removes the confirmed
     * row.
     */
    List<CreditCardBean> mDate = new ArrayList<>();
    CreditCardAdapter adapter;
    /**
     * The index of the row last tapped for delete. The confirm dialog reads it.
     */
    private int pos;

    public static CreditCardFragment newInstance() {
        Bundle b = new Bundle();
        CreditCardFragment fragment = new CreditCardFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mPresenter = new CreditCardPresenter(getActivity());
        mPresenter.attachView(this);
        // The whole list arrives in one response, so there is no load-more.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // After Constans.delayMillis the list is requested and the spinner closes at once,
                // without waiting for the response.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.myCreditCardList();
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on each resume, so returning from the add or edit screen reloads the list from
        // the server.
        mPresenter.myCreditCardList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_credit_card;
    }

    @Override
    public void initImmersionBar() {

    }

    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        // Only tv_add is bound to this method.
        switch (view.getId()) {
            case R.id.tv_add:
                startActivity(new Intent(getContext(), AddCreditCardActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
        }
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(getActivity());
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    public void onSuccess(final BaseArrayBean<CreditCardBean> bean) {
        // Every response replaces both the list and the adapter, and there is no code check here,
        // unlike in onDelSuccess.
        mDate = bean.getData();
        adapter = new CreditCardAdapter(bean.getData());
        // The adapter shows this view when the returned list is empty.
        adapter.setEmptyView(MyEmpetView.getDateEmptyView(getActivity(), recyclerView, 1));
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_del, R.id.tv_edit);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                Intent intent;
                switch (view.getId()) {
                    case R.id.tv_del:
                        // Saved for the popup's confirm button and for onDelSuccess.
                        pos = position;
                        iosPop = new IosPop(getContext(), onClickListener, "确定要删除该张信用卡吗？", "取消", "确认");
                        new XPopup.Builder(getContext()).asCustom(iosPop).show();
                        break;
                    case R.id.tv_edit:
                        intent = new Intent(getContext(), EditCreditCardActivity.class);
                        // The card number comes from the response this listener captured and is
                        // passed under the key "cardNo".
                        intent.putExtra("cardNo", bean.getData().get(position).getBankcard());
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(getActivity());
                        break;
                }
            }
        });
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // takePhotoBtn is handled like cancel and only closes the popup.
                case R.id.takePhotoBtn:
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
                case R.id.tv_sure:
                    iosPop.dismiss();
                    // Sends the id of the row at pos along with the fixed argument "2".
                    mPresenter.delBankCard(mDate.get(pos).getId() + "", "2");
                    break;
            }
        }
    };

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onDelSuccess(BaseObjectBean object) {
        if (object.getCode() == 0) {
            // Removes the confirmed row locally instead of refetching; a non-zero code leaves the
            // list unchanged.
            mDate.remove(pos);
            adapter.setDiffNewData(mDate);
            adapter.notifyDataSetChanged();
        }
    }
}
