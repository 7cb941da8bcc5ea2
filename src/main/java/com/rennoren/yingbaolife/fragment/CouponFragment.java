/*
 * Shows the user's coupons as a paged list and lets an unused coupon be activated after a
 * confirmation popup. Page 1 is requested on every resume and on pull-to-refresh. Load-more asks
 * for the next page only while the last response looks full. Responses with code 0 replace the
 * list on page 1 and extend it otherwise. The page counter, the last response and the last page
 * size are shared between the gesture callbacks and the presenter callbacks, and a failed request
 * rolls the counter back to the last page received. Activation uses pos, the row recorded when its
 * button was tapped.
 */
package com.rennoren.yingbaolife.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.IosTitlePop;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CouponBean;
import com.dalrelor.network.contract.CouponContract;
import com.dalrelor.network.presenter.CouponPresenter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.activity.CouponDetailActivity;
import com.rennoren.yingbaolife.adapter.CouponAdapter;
import com.rennoren.yingbaolife.utils.Constans;
import com.rennoren.yingbaolife.view.MyEmpetView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseMvpFragment<CouponPresenter> implements CouponContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CouponAdapter adapter;
    IosTitlePop iosPop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int page = 1;
    /**
     * Backing rows for the adapter; page 1 responses clear it and later pages are appended, so it
     * holds every page received since the last page-1 load.
     */
    List<CouponBean.CouponListBean> mDate = new ArrayList<>();
    /**
     * count is the number of coupons in the latest successful response and is read by load-more to
     * decide whether another page exists; pos is the row whose activation is being confirmed, -1
     * until a coupon's button is tapped.
     */
    private int count = 0, pos = -1;
    /**
     * The page the list last received. A failed request puts page back to it, so the next
     * load-more asks for the page that follows what is shown.
     */
    private int shownPage = 1;

    /**
     * The arguments bundle stays empty because the fragment takes no parameters.
     */
    public static CouponFragment newInstance() {
        Bundle b = new Bundle();
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mPresenter = new CouponPresenter(getContext());
        mPresenter.attachView(this);
        adapter = new CouponAdapter(mDate);
        recyclerView.setAdapter(adapter);
        // The adapter shows this view whenever mDate has no rows.
        adapter.setEmptyView(MyEmpetView.getDateEmptyView(getActivity(), recyclerView, 3));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The request runs after Constans.delayMillis, and the spinner closes right after
                // the request is sent, not when the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh always restarts from page 1 so onSuccess clears the list before
                        // adding; resetNoMoreData re-enables load-more after an earlier
                        // end-of-list.
                        page = 1;
                        mPresenter.myCoupon("" + page);
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing has been received yet, so there is no page size to compare
                        // against and the gesture only ends.
                        if (couponBean == null) {
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // A response holding fewer coupons than the last response's getSize() is
                        // taken as the last page. Example: getSize() 10 and count 7 ends loading
                        // with the no-more-data footer, while count 10 asks for page+1.
                        if (couponBean.getSize() > count) {
                            ToastUtil.showMsg(getActivity(), "数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // page advances before the response arrives; onError puts it back to
                            // shownPage if the request fails.
                            page = page + 1;
                            mPresenter.myCoupon("" + page);
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment reloads from page 1, which drops any extra pages loaded
        // before.
        page = 1;
        mPresenter.myCoupon("" + page);
    }

    /**
     * Latest successful response, null until the first one arrives; load-more reads its getSize().
     */
    CouponBean couponBean;

    @Override
    public void onSuccess(BaseObjectBean<CouponBean> baseObjectBean) {
        // Non-zero codes are ignored, leaving page, the list and couponBean unchanged.
        if (baseObjectBean.getCode() == 0) {
            couponBean = baseObjectBean.getData();
            shownPage = page;
            if (page == 1 && mDate != null) {
                mDate.clear();
            }
            // Remembered for the next load-more check.
            count = baseObjectBean.getData().getList().size();
            mDate.addAll(baseObjectBean.getData().getList());
            // The click listeners look rows up in mDate at tap time, so positions follow the list
            // as it stands then.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    Intent intent = new Intent(getActivity(), CouponDetailActivity.class);
                    // The coupon id goes to CouponDetailActivity as a string extra named "id".
                    intent.putExtra("id", "" + mDate.get(position).getId());
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(getActivity());
                }
            });
            adapter.addChildClickViewIds(R.id.tv_money);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                    // Only coupons in state 0 open the confirmation; tapping the button on a
                    // coupon in any other state does nothing.
                    if (mDate.get(position).getState() == 0) {
                        // pos is read later by the popup's confirm button and by
                        // onActivateCouponSuccess.
                        pos = position;
                        iosPop = new IosTitlePop(getActivity(), onClickListener, "确认要激活" + mDate.get(position).getTitle() + "吗？", "优惠券激活", "取消", "确认");
                        new XPopup.Builder(getActivity()).asCustom(iosPop).show();
                    }
                }
            });
            adapter.setDiffNewData(mDate);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Example: shownPage 2, load-more moves page to 3, the request fails, page returns to 2,
        // and the next load-more asks for page 3 again.
        page = shownPage;
    }

    /**
     * Handles both buttons of the activation popup; confirm sends the id of the coupon at pos.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
                case R.id.tv_sure:
                    iosPop.dismiss();
                    mPresenter.activateCoupon(mDate.get(pos).getId() + "");
                    break;
            }
        }
    };

    @Override
    public void onActivateCouponSuccess(BaseObjectBean basebean) {
        if (basebean.getCode() == 0) {
            // Marks the row at pos as state 1 locally instead of reloading, so its button no
            // longer opens the popup.
            mDate.get(pos).setState(1);
            adapter.setDiffNewData(mDate);
            adapter.notifyDataSetChanged();
        } else
            ToastUtil.showMsg(getActivity(), basebean.getMsg());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_coupon;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(getContext());
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // AutoDispose disposes subscriptions made through this converter when the fragment's
        // lifecycle reaches the matching end event.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }
}
