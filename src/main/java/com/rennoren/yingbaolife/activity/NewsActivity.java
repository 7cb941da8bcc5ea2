/*
 * Shows the notice center: a paged list of notices filtered by category, plus an unread count for
 * each category. initView attaches the presenter and asks for page 1 of category 0.
 * Pull-to-refresh, load-more and the radio group each change page or type and call noticeList
 * again. onNoticeListSuccess then replaces or extends mData. onResume asks for the counts, which
 * arrive in onSuccess. Tapping a row records pos and opens a screen for result; when it returns,
 * onActivityResult reports that notice as read, and onBindWebReadSuccess sets its status to 1 in
 * the list.
 */
package com.rennoren.yingbaolife.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.NewsBean;
import com.dalrelor.network.bean.NewsCountBean;
import com.dalrelor.network.contract.NewsContract;
import com.dalrelor.network.presenter.NewsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.adapter.NewsAdapter;
import com.rennoren.yingbaolife.utils.Constans;
import com.rennoren.yingbaolife.wiget.MyRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseMvpActivity<NewsPresenter> implements NewsContract.View {


    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.layout_all)
    FrameLayout layoutAll;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.layout_platform)
    FrameLayout layoutPlatform;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.layout_activity)
    FrameLayout layoutActivity;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.my_rg)
    MyRadioGroup my_rg;
    /**
     * Latest notice-list response. Load-more reads its is_end flag to decide whether another page
     * exists; it is null until the first list response arrives.
     */
    NewsBean newsBean;
    /**
     * Backing list given to NewsAdapter. Refreshes clear it in place and later pages are appended,
     * so the adapter keeps working on this same instance.
     */
    List<NewsBean.NewsListBean> mData = new ArrayList<>();
    NewsAdapter adapter;
    /**
     * 1-based page of the current request. Load-more raises it before sending, so it can be one
     * ahead of what has arrived.
     */
    private int page = 1;
    private int type = 0;//消息中心  0 全部消息 1 官方消息 2 活动消息
    /**
     * Index in mData of the last tapped row, read again when the opened screen returns and when
     * the read report succeeds.
     */
    private int pos;//获取点击的消息位置
    /**
     * The page the list last received. A failed request puts page back to it, so the next
     * load-more asks for the page that follows what is shown.
     */
    private int shownPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_info;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("消息中心");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //注册网络请求
        mPresenter = new NewsPresenter(this);
        mPresenter.attachView(this);
        // Both arguments reach the presenter as strings: type 0 and page 1 become "0" and "1".
        mPresenter.noticeList(type + "", page + "");

        //给刷新布局设置监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh always restarts at page 1 of the current type, so
                        // onNoticeListSuccess clears mData before adding rows.
                        page = 1;
                        mPresenter.noticeList(type + "", page + "");
                        // The spinner stops as soon as the request is sent, not when the response
                        // comes back. resetNoMoreData lets load-more work again after an earlier
                        // end of data.
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();//setNoMoreData(false)恢复上拉状态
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
                        // Nothing has loaded yet, so there is no is_end flag to check and the
                        // gesture only ends.
                        if (newsBean == null) {
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // is_end comes from the latest response, so 1 means the page already shown
                        // is the last one.
                        if (newsBean.getIs_end() == 1) {
                            ToastUtil.showMsg(NewsActivity.this, "数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Example: with pages 1 and 2 shown, page becomes 3 and the request
                            // asks for "3". If that request fails, onError puts page back to 2.
                            page++;
                            mPresenter.noticeList(type + "", page + "");
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
        my_rg.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Changing category restarts at page 1, so the new list replaces mData instead of
                // extending it. An id outside the three cases leaves type unchanged and sends no
                // request.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_all_info:
                        type = 0;
                        mPresenter.noticeList(type + "", page + "");
                        break;
                    case R.id.rb_platform:
                        type = 1;
                        mPresenter.noticeList(type + "", page + "");
                        break;
                    case R.id.rb_activity:
                        type = 2;
                        mPresenter.noticeList(type + "", page + "");
                        break;
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are requested on every resume, so returning from a notice screen refreshes the
        // badges.
        mPresenter.unReadData();
    }

    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(NewsActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        page = shownPage;
    }

    @Override
    public void onSuccess(BaseObjectBean<NewsCountBean> data) {
        tvAll.setText(data.getData().getAll_notice() + "");
        tvActivity.setText(data.getData().getActive_notice() + "");
        tvPlatform.setText(data.getData().getSys_notice() + "");
        // Each badge is hidden when its count is 0 and shown otherwise. For example, all 5, active
        // 0 and sys 5 shows only the all and platform badges.
        if (data.getData().getAll_notice() == 0) {
            layoutAll.setVisibility(View.GONE);
        } else {
            layoutAll.setVisibility(View.VISIBLE);
        }
        if (data.getData().getActive_notice() == 0) {
            layoutActivity.setVisibility(View.GONE);
        } else {
            layoutActivity.setVisibility(View.VISIBLE);
        }
        if (data.getData().getSys_notice() == 0) {
            layoutPlatform.setVisibility(View.GONE);
        } else {
            layoutPlatform.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNoticeListSuccess(BaseObjectBean<NewsBean> data) {
        //设置数据
        newsBean = data.getData();
        // Recorded before the merge, so a later failed request rolls page back to this value.
        shownPage = page;
        // Page 1 means a fresh list (first load, refresh or category switch), so old rows are
        // dropped first.
        if (page == 1) {
            if (mData != null)
                mData.clear();
        }
        mData.addAll(data.getData().getList());
        // The list gets its adapter on the first response; later ones redraw it over the same mData
        // list, so an appended page keeps the scroll position. The click listener is set again.
        if (recyclerView.getAdapter() == null) {
            adapter = new NewsAdapter(mData);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                pos = position;//记录位置
                Intent intent;
                //1官方消息，跳转详情
                if (mData.get(position).getType() == 1) {
                    intent = new Intent(NewsActivity.this, InfoDetailActivity.class);
                    intent.putExtra("id", mData.get(position).getId() + "");
                } else {
                    //2活动消息，则跳转H5
                    intent = new Intent(NewsActivity.this, H5Activity.class);
                    intent.putExtra("url", mData.get(position).getUrl() + "");//h5线上地址
                    intent.putExtra("title", mData.get(position).getTitle() + "");
                }
                // Request code 1000 is the one onActivityResult checks before reporting the row as
                // read.
                startActivityForResult(intent, 1000);
                ActivityAnimationUtils.inActivity(NewsActivity.this);
            }
        });

    }

    @Override
    public void onBindWebReadSuccess(BaseObjectBean data) {
        // Code 0 means success; only then is the tapped row flagged read (status 1) and the list
        // redrawn.
        if (data.getCode() == 0) {
            mData.get(pos).setStatus(1);
            adapter.setDiffNewData(mData);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(NewsActivity.this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 1000 from a row tap sends the read report. resultCode is not checked,
        // so any way of coming back counts.
        if (requestCode == 1000) {
            mPresenter.bindWebRead(mData.get(pos).getId() + "");
        }
    }

}
