/*
 * Offers invite sharing. It shows the stored phone number in the code view, opens a poster screen,
 * and shares a link to a WeChat chat or to Moments. A click sets toWho and asks SharePresenter for
 * the share URL, and onShareSuccess then reads toWho to choose which WeChat request, if any, to
 * build on a background thread. The WeChat API object is created and registered in initView and
 * registered again whenever WeChat sends its refresh broadcast. onDestroyView unregisters that
 * receiver.
 */
package com.rennoren.yingbaolife.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.utils.Util;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareUrlBean;
import com.dalrelor.network.contract.ShareContract;
import com.dalrelor.network.presenter.SharePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.activity.SharePosterActivity;
import com.rennoren.yingbaolife.utils.Constans;
import com.rennoren.yingbaolife.wiget.SharePoP;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class ShareFragment extends BaseMvpFragment<SharePresenter> implements ShareContract.View {

    @BindView(R.id.tv_my_code)
    TextView tv_my_code;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * App id used to create the API object and to register it, both at start and on each refresh
     * broadcast.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Thumbnail edge in pixels: the logo is scaled to 150 by 150 before being turned into
     * thumbData.
     */
    private static final int THUMB_SIZE = 150;
    private IWXAPI api;
    /**
     * Scene for the chat share. The Moments branch sets WXSceneTimeline directly and does not use
     * this field.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    private SharePoP customPopup;
    /**
     * When WeChat broadcasts ACTION_REFRESH_WXAPP, the app id is registered again on the existing
     * api object.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            api.registerApp(WX_APP_ID);
        }
    };

    @Override
    protected void initView(View view) {
        // Both share branches and the receiver use api, so regToWx runs here before any click can
        // reach them.
        regToWx();
        mPresenter = new SharePresenter(getContext());
        mPresenter.attachView(this);

        tv_my_code.setText(SharedConstants.getPhone());

        // Only pull-to-refresh is offered. It also calls shareurl, with toWho cleared, so
        // onShareSuccess shares nothing for it.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toWho = -1;
                        mPresenter.shareurl();
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_share;
    }

    private void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(getContext(), WX_APP_ID, true);

        //将应用的appId注册到微信
        api.registerApp(WX_APP_ID);

        // The receiver is registered on the context rather than tied to the fragment, so it has to
        // be unregistered explicitly, which onDestroyView does.
        getContext().registerReceiver(broadcastReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * The receiver registered with the view goes with it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getContext().unregisterReceiver(broadcastReceiver);
    }

    private String buildTransaction(final String type) {
        // A transaction id joins the type and the current milliseconds, so each request gets its
        // own id. For example, "webpage" at 1000 ms gives "webpage1000", and a null type yields
        // just "1000".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void initImmersionBar() {
        // The status bar uses light text, and the navigation bar is left out of immersion
        // handling.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).navigationBarEnable(false).init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * Pending share target read by onShareSuccess: 1 for chat, 2 for Moments, and -1 for none. It
     * is set before the request, so its value when the response arrives decides what is sent.
     */
    private int toWho = -1;

    @OnClick({R.id.img_code_img, R.id.img_facing_each_other, R.id.img_share_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_code_img:
                startActivity(new Intent(getContext(), SharePosterActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.img_facing_each_other:
                toWho = 2;
                mPresenter.shareurl();
                break;
            case R.id.img_share_friend:
                toWho = 1;
                mPresenter.shareurl();
                break;
        }
    }


    @Override
    public void onShareSuccess(BaseObjectBean<ShareUrlBean> shareUrlBeanBaseObjectBean) {
        // Code 0 means the share data can be used. Any other code shows the server's message as a
        // toast, whatever toWho holds.
        if (shareUrlBeanBaseObjectBean.getCode() == 0) {
            if (toWho == 1) {

                // The message is built off the main thread, where the logo is decoded, scaled and
                // turned into bytes before sendReq.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = shareUrlBeanBaseObjectBean.getData().getShare_url();
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = shareUrlBeanBaseObjectBean.getData().getShare_title();
                        msg.description = shareUrlBeanBaseObjectBean.getData().getShare_des();

                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
                        // The full-size logo is recycled once the scaled copy exists, since only
                        // thumbBmp is used afterwards.
                        thumb.recycle();
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("webpage");
                        req.message = msg;
                        req.scene = mTargetScene;
                        api.sendReq(req);
                    }
                }).start();


            } else if (toWho == 2) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //判断是否支持分享到朋友圈
                        if (api.getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT) {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = shareUrlBeanBaseObjectBean.getData().getShare_url();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = shareUrlBeanBaseObjectBean.getData().getShare_title();
                            msg.description = shareUrlBeanBaseObjectBean.getData().getShare_des();

                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
                            thumb.recycle();
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            // The timeline scene sends the message to Moments; apart from the
                            // scene, the message is built as in the chat case.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            api.sendReq(req);
                        } else {
                            ToastUtil.showMsg(getContext(), "微信版本过低,不支持分享朋友圈,请升级微信");
                        }
                    }
                }).start();
            }
        } else {
            ToastUtil.showMsg(getActivity(), shareUrlBeanBaseObjectBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable throwable) {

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
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }
}
