/*
 * Shows a paged list of bill entries, filtered by the type and genre strings passed to
 * newInstance. initView attaches a BillListPresenter and asks for page 1. Pull-to-refresh resets
 * page to 1 and load-more increments it, each after Constans.delayMillis and with the same two
 * arguments. Results come back through onSuccess, which replaces mDate on page 1 and appends on
 * later pages, and through onError, which undoes a page step. The shared page, count and
 * billListBean fields decide what the next load-more does, and tapping a row opens a detail screen
 * chosen by the row's type and cate.
 */
package com.rennoren.yingbaolife.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;
import com.dalrelor.network.contract.BillListContract;
import com.dalrelor.network.presenter.BillListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.activity.ActivityDetailActivity;
import com.rennoren.yingbaolife.activity.ActivityTransformationDetailActivity;
import com.rennoren.yingbaolife.activity.CreditDetailActivity;
import com.rennoren.yingbaolife.activity.CreditTransformationDetailActivity;
import com.rennoren.yingbaolife.activity.EnergyDetailActivity;
import com.rennoren.yingbaolife.activity.OpenGroupCreditDetailActivity;
import com.rennoren.yingbaolife.activity.WithdrawalDetailsActivity;
import com.rennoren.yingbaolife.adapter.EnergyBillAdapter;
import com.rennoren.yingbaolife.utils.Constans;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BillListContract.View so the presenter can report results, errors and loading state
 * back to this fragment.
 */
public class EnergyBillFragment extends BaseMvpFragment<BillListPresenter> implements BillListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Rows shown by the list; this same list instance is handed to EnergyBillAdapter, so clearing
     * or appending here changes what the list shows once the adapter is notified.
     */
    List<BillListBean.BillListListBean> mDate = new ArrayList<>();

    /**
     * Page number of the most recent request, starting at 1 and sent to the presenter as a string.
     */
    private int page = 1;

    /**
     * Latest response, null until the first success. Load-more only ends while it is null.
     */
    BillListBean billListBean;

    EnergyBillAdapter adapter;

    /**
     * Number of rows in the latest response; load-more compares it with billListBean.getPage() to
     * decide whether another page exists.
     */
    private int count;

    /**
     * The fragment must be built through this method: initView and both listeners read "type" and
     * "genre" from getArguments() on every request, and without this bundle getArguments() would
     * be null.
     */
    public static EnergyBillFragment newInstance(String type, String genre) {
        //创建fragment的时候，传递参数
        Bundle args = new Bundle();
        args.putString("type",type);
        args.putString("genre",genre);


        EnergyBillFragment fragment = new EnergyBillFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_energy_bill_frg;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached here, before the first billList call, so the
        // response can reach onSuccess.
        mPresenter = new BillListPresenter(getContext());
        mPresenter.attachView(this);

        mPresenter.billList(getArguments().getString("type"),page + "",getArguments().getString("genre"));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload is posted on the refresh layout's view and runs after
                // Constans.delayMillis.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //数据重新加载
                        page = 1;
                        // Setting page to 1 first makes onSuccess clear mDate before adding the
                        // new rows.
                        mPresenter.billList(getArguments().getString("type"),page + "",getArguments().getString("genre"));
                        // The refresh indicator stops right after the request is sent, not when
                        // the response arrives; resetNoMoreData lets load-more run again after an
                        // earlier no-more-data state.
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //数据加载
                        if (billListBean == null) {
                            // Before any successful response there is no page size to compare
                            // count with, so the spinner just stops.
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        //上次返回的条数少于每页条数时，没有更多数据
                        if (count < billListBean.getPage()){
                            // Example: if getPage() is 10 and the last response held 7 rows, 7 <
                            // 10, so the toast shows and load-more stays off until a refresh; with
                            // 10 rows, page goes from 1 to 2 and page 2 is requested.
                            ToastUtil.showMsg(getActivity(), "数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            //加载下一页
                            page = page + 1;
                            mPresenter.billList(getArguments().getString("type"),page + "",getArguments().getString("genre"));
                            // The spinner stops before the response arrives; if the request fails,
                            // onError moves page back.
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
    }

    @Override
    public void onSuccess(BaseObjectBean<BillListBean> listBeanBaseObjectBean) {
        // Stored before the list is touched, so the next load-more compares count against this
        // response's getPage().
        billListBean = listBeanBaseObjectBean.getData();
        // Page 1 means the first load or a refresh, so old rows are dropped; later pages append.
        if (page == 1){
            if (mDate != null){
                mDate.clear();
            }
        }
        mDate.addAll(listBeanBaseObjectBean.getData().getList());

        // A page of fewer rows than getPage() is how the next load-more learns the list is
        // complete.
        count = listBeanBaseObjectBean.getData().getList().size();

        // The list gets its adapter on the first response; later ones redraw it over the same mDate
        // list, so an appended page keeps the scroll position.
        if (recyclerView.getAdapter() == null) {
            adapter = new EnergyBillAdapter(mDate);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // The click listener is set again on each response; it reads mDate at click time, so
        // positions match the current rows.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Routing by type, then cate: type 1 cate 3 and type 2 cates outside 1 to 3 open
                // WithdrawalDetailsActivity; type 1 cates 1 and 2 open EnergyDetailActivity; type
                // 2 cates 1 and 3 open ActivityDetailActivity and cate 2 opens
                // ActivityTransformationDetailActivity; type 3 cates 2 and 3 open
                // CreditDetailActivity, cate 1 OpenGroupCreditDetailActivity, cate 4
                // CreditTransformationDetailActivity. Any other combination, and any type outside
                // 1 to 3, does nothing.
                if (mDate.get(position).getType() == 1){
                    if (mDate.get(position).getCate() == 3){
                        Intent intent = new Intent(getActivity(), WithdrawalDetailsActivity.class);
                        // Every target receives id, type and cate as strings, followed by
                        // ActivityAnimationUtils.inActivity for the transition.
                        intent.putExtra("id",mDate.get(position).getId() + "");
                        intent.putExtra("type",mDate.get(position).getType() + "");
                        intent.putExtra("cate",mDate.get(position).getCate() + "");
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(getActivity());
                    }else if (mDate.get(position).getCate() == 2 || mDate.get(position).getCate() == 1){
                        Intent intent = new Intent(getActivity(), EnergyDetailActivity.class);
                        intent.putExtra("id",mDate.get(position).getId() + "");
                        intent.putExtra("type",mDate.get(position).getType() + "");
                        intent.putExtra("cate",mDate.get(position).getCate() + "");
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(getActivity());
                    }
                }else if (mDate.get(position).getType() == 2){
                    if (mDate.get(position).getCate() == 3 || mDate.get(position).getCate() == 1){
                        Intent intent = new Intent(getActivity(), ActivityDetailActivity.class);
                        intent.putExtra("id",mDate.get(position).getId() + "");
                        intent.putExtra("type",mDate.get(position).getType() + "");
                        intent.putExtra("cate",mDate.get(position).getCate() + "");
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(getActivity());
                    }else if (mDate.get(position).getCate() == 2){
                        Intent intent = new Intent(getActivity(), ActivityTransformationDetailActivity.class);
                        intent.putExtra("id",mDate.get(position).getId() + "");
                        intent.putExtra("type",mDate.get(position).getType() + "");
                        intent.putExtra("cate",mDate.get(position).getCate() + "");
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(getActivity());
                    }else {
                        Intent intent = new Intent(getActivity(), WithdrawalDetailsActivity.class);
                        intent.putExtra("id",mDate.get(position).getId() + "");
                        intent.putExtra("type",mDate.get(position).getType() + "");
                        intent.putExtra("cate",mDate.get(position).getCate() + "");
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(getActivity());
                    }
                }else if (mDate.get(position).getType() == 3){
                    if (mDate.get(position).getCate() == 2 || mDate.get(position).getCate() == 3){
                        Intent intent = new Intent(getActivity(), CreditDetailActivity.class);
                        intent.putExtra("id",mDate.get(position).getId() + "");
                        intent.putExtra("type",mDate.get(position).getType() + "");
                        intent.putExtra("cate",mDate.get(position).getCate() + "");
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(getActivity());
                    }else if (mDate.get(position).getCate() == 1){
                        //开团
                        Intent intent = new Intent(getActivity(), OpenGroupCreditDetailActivity.class);
                        intent.putExtra("id",mDate.get(position).getId() + "");
                        intent.putExtra("type",mDate.get(position).getType() + "");
                        intent.putExtra("cate",mDate.get(position).getCate() + "");
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(getActivity());
                    }else if (mDate.get(position).getCate() == 4){
                        Intent intent = new Intent(getActivity(), CreditTransformationDetailActivity.class);
                        intent.putExtra("id",mDate.get(position).getId() + "");
                        intent.putExtra("type",mDate.get(position).getType() + "");
                        intent.putExtra("cate",mDate.get(position).getCate() + "");
                        startActivity(intent);
                        ActivityAnimationUtils.inActivity(getActivity());
                    }
                }

            }
        });

    }

    /**
     * A failed load-more puts page back, so the next one asks for the same page again.
     */
    @Override
    public void onError(Throwable e) {
        // The guard keeps page at 1 when the first load or a refresh fails.
        if (page > 1) page--;
    }

    @Override
    public void showLoading() {
        // These two hooks show and dismiss the progress dialog around presenter requests.
        LoadingDialogUtils.showProgress(getContext());
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Ties subscriptions to this fragment's lifecycle through AutoDispose, so they are
        // disposed at the matching end event.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }
}
