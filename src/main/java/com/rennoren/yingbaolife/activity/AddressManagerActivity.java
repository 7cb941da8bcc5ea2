/*
 * Shows the user's saved addresses page by page in a pull-to-refresh list backed by mDate.
 * onResume and pull-to-refresh request page 1, and load-more requests the next page; onSuccess
 * replaces the list for page 1 and appends for later pages, and it builds the adapter and its
 * listeners on the first success. A row's edit button opens AddAddressActivity with type "1".
 * Delete asks for confirmation before calling addressDelete; a successful delete posts
 * DelAddressBean and reloads page 1. When the screen was opened with type "2", tapping a row
 * returns it to the caller with result code 10004.
 */
package com.rennoren.yingbaolife.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.IosPop;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.AddressManagerContract;
import com.dalrelor.network.presenter.AddressManagerPresenter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.adapter.AddressManagerAdapter;
import com.rennoren.yingbaolife.event.DelAddressBean;
import com.rennoren.yingbaolife.utils.Constans;
import com.rennoren.yingbaolife.view.MyEmpetView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressManagerActivity extends BaseMvpActivity<AddressManagerPresenter> implements AddressManagerContract.View {

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The page most recently requested; it is sent as a string, and onSuccess reads it to decide
     * between replacing and appending.
     */
    private int page = 1;
    AddressManagerAdapter adapter;
    /**
     * Every loaded row in display order; the positions from adapter clicks index straight into
     * this list.
     */
    List<AddressManagerBean.AddressManagerListBean> mDate = new ArrayList<>();
    /**
     * The last successful response; load-more reads its is_end, and stays null until a first page
     * arrives.
     */
    AddressManagerBean managerBean;
    @Override
    public int getLayoutId() {
        return R.layout.layout_address_manager;
    }

    IosPop iosPop;
    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);

        myToolbar.setMainTitle("收货地址");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        // onResume and both refresh listeners call mPresenter, so it has to be set and attached
        // here.
        mPresenter = new AddressManagerPresenter(this);
        mPresenter.attachView(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request goes out after Constans.delayMillis, and the indicator is finished
                // right after sending rather than when the response comes back.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mPresenter.addressList(page+"");
                        refreshLayout.finishRefresh();
                        // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData.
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
                        // No response has arrived yet, so there is no is_end to check and no next
                        // page to request: the gesture only ends.
                        if (managerBean == null){
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // is_end of 1 is treated as the last page: for example, once page 3
                        // arrives with is_end 1, every later pull only shows the toast.
                        if (managerBean.getIs_end() == 1) {

                            ToastUtil.showMsg(AddressManagerActivity.this, "数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // page is raised before the request. If it fails, page falls back to
                            // shownPage: with shownPage 2, a failed request for page 3 resets page
                            // to 2, so the next pull asks for 3 again.
                            page += 1;
                            mPresenter.addressList(page+"");
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so changes made in AddAddressActivity show up on
        // return.
        page = 1;
        mPresenter.addressList(page + "");
    }


    @OnClick({R.id.left_img, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(this);
                break;
        }
    }




    @Override
    public void onSuccess(BaseObjectBean<AddressManagerBean> bean) {

        // A non-zero code only shows the server message. The list stays, and page goes back to it.
        if (bean.getCode() == 0) {
            managerBean = bean.getData();
            shownPage = page;
            // Page 1 replaces the list, which keeps a refresh or a post-delete reload from
            // duplicating rows; later pages append.
            if (page == 1 && mDate != null) {
                mDate.clear();
            }
            mDate.addAll(bean.getData().getList());
            // The adapter and its listeners are created once. Later responses only push the
            // updated mDate into it.
            if (adapter == null) {
                adapter = new AddressManagerAdapter(mDate);
                recyclerView.setAdapter(adapter);
                adapter.setEmptyView(MyEmpetView.getDateEmptyView(this, recyclerView, 2));
                adapter.addChildClickViewIds(R.id.tv_edit, R.id.tv_del);
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Remembers the tapped row so the confirm dialog and onDelSuccess act on
                        // the same item.
                        pos = position;
                        switch (view.getId()) {
                            case R.id.tv_edit:
                                Bundle bundle = new Bundle();
                                Intent intent = new Intent(AddressManagerActivity.this, AddAddressActivity.class);
                                bundle.putSerializable("data", mDate.get(position));
                                bundle.putString("type", "1");
                                bundle.putString("id",mDate.get(position).getId()+"");
                                intent.putExtras(bundle);
                                startActivity(intent);
                                ActivityAnimationUtils.inActivity(AddressManagerActivity.this);
                                break;
                            case R.id.tv_del:
                                iosPop = new IosPop(AddressManagerActivity.this, onClickListener, "确定要删除该条记录吗？", "取消", "确认");
                                new XPopup.Builder(AddressManagerActivity.this).asCustom(iosPop).show();
                                break;
                        }
                    }
                });

                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(AddressManagerActivity.this, AddAddressActivity.class);
                        bundle.putSerializable("data", mDate.get(position));
                        bundle.putString("id",mDate.get(position).getId()+"");
                        intent.putExtras(bundle);
                        // Tapping a row selects it only when the screen was opened with type "2":
                        // the row and its id go back with result 10004 and the screen closes.
                        if (getIntent().getStringExtra("type").equals("2")){
                            setResult(10004,intent);
                            finish();
                            ActivityAnimationUtils.outFinishActivity(AddressManagerActivity.this);
                        }
                    }
                });
            } else {
                adapter.setDiffNewData(mDate);
                adapter.notifyDataSetChanged();
            }
        } else {
            page = shownPage;
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Both takePhotoBtn and tv_cancel close the dialog without deleting anything.
                case R.id.takePhotoBtn:
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
                case R.id.tv_sure:
                    iosPop.dismiss();
                    // Deletes the row saved in pos by its id.
                    mPresenter.addressDelete(mDate.get(pos).getId()+"");
                    break;
            }
        }
    };

    private int pos = -1;
    /**
     * The page the list last received. A failed request puts page back to it, so the next
     * load-more asks for the page that follows what is shown.
     */
    private int shownPage = 1;

    @Override
    public void onError(Throwable e) {
        // A failed request leaves the list as it is and rolls page back to the last page received.
        page = shownPage;
    }

    @Override
    public void onDelSuccess(BaseObjectBean bean) {
        if (bean.getCode() == 0){
            // The event is built before the reload replaces mDate, so the row at pos is still the
            // deleted one.
            EventBus.getDefault().post(new DelAddressBean(mDate.get(pos).getId()));
            page = 1;
            mPresenter.addressList(page + "");
        }else{
            ToastUtil.showMsg(this,bean.getMsg());
        }
    }



    @Override
    public void showLoading() {
        // The presenter shows and hides the progress dialog through these two methods.
        LoadingDialogUtils.showProgress(this);
    }


    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }
}
