/*
 * Lets the user change their nickname. The field starts with the "nickname" extra from the screen
 * that opened this one. A submit click sends the trimmed text through
 * PersonInfoPresenter.saveName, and onUserSuccess shows the server message, closing the screen
 * only when the code is 0. The presenter is built and attached in initView, so a click only works
 * after initView has run.
 */
package com.rennoren.yingbaolife.activity;

import android.view.View;
import android.widget.EditText;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.PersonInfoContract;
import com.dalrelor.network.presenter.PersonInfoPresenter;
import com.rennoren.yingbaolife.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 修改昵称：显示当前昵称（extra "nickname"），保存新昵称
 */
public class PersonInfoActivity extends BaseMvpActivity<PersonInfoPresenter> implements PersonInfoContract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.et_name)
    EditText etName;

    @Override
    public int getLayoutId() {
        return R.layout.layout_person_info;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("修改昵称");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        // getStringExtra returns null when the extra is absent, and setText(null) then leaves the
        // field empty.
        etName.setText(getIntent().getStringExtra("nickname"));
        mPresenter = new PersonInfoPresenter(this);
        mPresenter.attachView(this);
    }

    @OnClick({R.id.left_img, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.tv_submit:
                // Because of the trim, spaces at the ends are never saved. A blank field goes out
                // as an empty string, since nothing is checked here.
                mPresenter.saveName(etName.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onUserSuccess(BaseObjectBean data) {
        ToastUtil.showMsg(this, data.getMsg());
        // Any nonzero code keeps the screen open, so after reading the toast the user can edit the
        // name and submit again.
        if (data.getCode() == 0) {
            finish();
            ActivityAnimationUtils.outActivity(this);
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
