/*
 * Keeps three pieces of state: the type list with one checked entry, the chosen type as position +
 * 1, and the images list. The images list is the same object the adapter displays, so each change
 * to it is followed by notifyDataSetChanged. A type is chosen in a FeedBackTypePop. A gallery pick
 * is compressed by Luban into FileUtils.getPath() and appended once compression succeeds. Submit
 * joins the images' file Uris with commas and sends them with the type and text to feedBackAdd; a
 * code-0 reply closes the screen.
 */
package com.rennoren.yingbaolife.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.FileUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.TypeChooseBean;
import com.dalrelor.network.contract.FeedBackContract;
import com.dalrelor.network.presenter.FeedBackPresenter;
import com.lxj.xpopup.XPopup;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.adapter.FeedBackAdapter;
import com.rennoren.yingbaolife.wiget.FeedBackTypePop;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Feedback: a type chosen in FeedBackTypePop, the text, and pictures picked from the gallery.
 * ApiService has no upload, so the pictures go as the URLs of their compressed files.
 */
public class FeedBackActivity extends BaseMvpActivity<FeedBackPresenter> implements FeedBackContract.View {
    /**
     * Request code matched in onActivityResult to recognise the gallery pick.
     */
    private static final int PICK_IMAGE = 1;

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built in the order of R.array.feedback_types, so a list position maps directly to the type
     * sent to the server.
     */
    List<TypeChooseBean> types = new ArrayList<>();
    /**
     * The same list object is passed to FeedBackAdapter, so additions and removals here are what
     * the adapter shows.
     */
    List<File> images = new ArrayList<>();
    FeedBackAdapter adapter;
    /**
     * Rebuilt on each type click; kept in a field so the item listener can dismiss it.
     */
    FeedBackTypePop typePop;
    /**
     * Position + 1 of the chosen type; null until one is chosen.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.layout_feedback;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("意见反馈");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        // Every type starts unchecked; a check mark appears only after the first choice.
        for (String name : getResources().getStringArray(R.array.feedback_types)) {
            types.add(new TypeChooseBean(name, false));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new FeedBackAdapter(images, this);
        adapter.setOnDeleteClickListener(new FeedBackAdapter.DeleteListener() {
            @Override
            public void deleteImg(int position) {
                // Removes by adapter position, then redraws the whole list so later items shift
                // into place.
                images.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {

            }
        });
        recyclerView.setAdapter(adapter);
        mPresenter = new FeedBackPresenter(this);
        mPresenter.attachView(this);
    }

    @OnClick({R.id.left_img, R.id.layout_type, R.id.tv_add_img, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.layout_type:
                // typePop is assigned before show, so by the time an item is clicked the
                // listener's typePop.dismiss() refers to this popup.
                typePop = new FeedBackTypePop(this, types, new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> typeAdapter, View itemView, int position) {
                        // Unchecking all before checking one keeps exactly one type checked.
                        for (TypeChooseBean bean : types) {
                            bean.setChecked(false);
                        }
                        types.get(position).setChecked(true);
                        typeAdapter.notifyDataSetChanged();
                        tvType.setText(types.get(position).getName());
                        // Example: the first entry, position 0, gives type "1".
                        type = position + 1 + "";
                        typePop.dismiss();
                    }
                });
                new XPopup.Builder(this).asCustom(typePop).show();
                break;
            case R.id.tv_add_img:
                // Only one image comes back per pick, since the result is read from getData.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
                break;
            case R.id.tv_submit:
                List<String> urls = new ArrayList<>();
                for (File image : images) {
                    urls.add(Uri.fromFile(image).toString());
                }
                mPresenter.feedBackAdd(type, etContent.getText().toString(), TextUtils.join(",", urls));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result intent is ignored.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            // Files under 100 KB are left uncompressed (ignoreBy(100)); the output goes to
            // FileUtils.getPath().
            Luban.with(this)
                    .load(Collections.singletonList(data.getData()))
                    .ignoreBy(100)
                    .setTargetDir(FileUtils.getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // Images are appended in the order their compressions finish.
                            images.add(file);
                            adapter.notifyDataSetChanged();
                        }

                        // A failed compression drops that picture with no message.
                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }
    }

    @Override
    public void onFeeduccess(BaseObjectBean success) {
        // The server's message is shown first, then finshActivity runs on code 0.
        ToastUtil.showMsg(this, success.getMsg());
        if (success.getCode() == 0) {
            finshActivity();
        }
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
