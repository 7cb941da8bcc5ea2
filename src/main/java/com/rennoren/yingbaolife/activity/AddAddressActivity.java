/*
 * Creates a new delivery address or edits an existing one, chosen by the "type" intent extra. In
 * edit mode ("1") the presenter loads the record, and onInnerSuccess fills the form and the three
 * region codes. Tapping the address row fetches the region tree; onSuccess flattens it into three
 * parallel lists for a three-level picker, and that picker's callback sets the region codes and
 * the address text. Save checks that the four fields are filled in, then sends either an update or
 * a create request. The add and update callbacks close the screen when the result code is 0.
 */
package com.rennoren.yingbaolife.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.AddressDetailBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RegionBean;
import com.dalrelor.network.contract.AddAddressContract;
import com.dalrelor.network.presenter.AddAddressPresenter;
import com.rennoren.yingbaolife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加新地址
 */
public class AddAddressActivity extends BaseMvpActivity<AddAddressPresenter> implements AddAddressContract.View {


    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.et_address)
    TextView et_address;
    @BindView(R.id.et_house_number)
    EditText et_house_number;
    @BindView(R.id.et_contacts)
    EditText et_contacts;
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;
    @BindView(R.id.cb_default)
    CheckBox cb_default;

    /**
     * Second picker level: entry i holds the cities of province i, or a single empty placeholder
     * when that province has none.
     */
    private ArrayList<ArrayList<RegionBean.ChildBean>> options1Items2 = new ArrayList<>();

    /**
     * First picker level: the provinces, taken from the region response.
     */
    private List<RegionBean.Region> options1Items = new ArrayList<>();

    /**
     * Third picker level: entry [i][c] holds the districts of city c in province i, or one
     * placeholder. The entry for a province without cities is an empty list.
     */
    private ArrayList<ArrayList<ArrayList<RegionBean.ChildBean.ChildChildBean>>> options1Items3 = new ArrayList<>();

    /**
     * The presenter is attached before addressInner runs, so the loaded record reaches
     * onInnerSuccess.
     */
    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("添加新地址");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        mPresenter = new AddAddressPresenter(this);
        mPresenter.attachView(this);
        // "type" must be present. "1" means edit and loads the record given by "id"; every other
        // value means create.
        if (getIntent().getStringExtra("type").equals("1")) {
            myToolbar.setMainTitle("编辑地址");
            mPresenter.addressInner(getIntent().getStringExtra("id"));
        } else {
            myToolbar.setMainTitle("添加新地址");
        }
    }


    @OnClick({R.id.layout_address, R.id.tv_save_info, R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.tv_save_info:
                // The checks run in the form's order and stop at the first empty field, showing
                // one message per tap. The address text can only be filled by the picker or by
                // onInnerSuccess, so by the time of a save the region codes have been set by one
                // of them.
                if (et_address.getText().toString().trim().isEmpty()) {
                    ToastUtil.showMsg(this, "请选择收货地址");
                    return;
                }
                if (et_house_number.getText().toString().trim().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入详细地址");
                    return;
                }
                if (et_contacts.getText().toString().trim().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入联系人姓名");
                    return;
                }
                if (et_phone_number.getText().toString().trim().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入收货人手机号");
                    return;
                }
                // Update and create send the same fields, and update adds the record id first.
                // Codes are sent as text, so a missing level goes as "-1", and the default flag
                // goes as "1" or "0".
                if (getIntent().getStringExtra("type").equals("1")) {
                    mPresenter.addressUpdate(getIntent().getStringExtra("id"),
                            et_contacts.getText().toString().trim(),
                            et_phone_number.getText().toString().trim(),
                            opt1Code+"", opt2Code+"", opt3Code+"", et_house_number.getText().toString(), cb_default.isChecked() ? "1" : "0");
                } else {
                    mPresenter.addressCreate(et_contacts.getText().toString().trim(),
                            et_phone_number.getText().toString().trim(),
                            opt1Code+"", opt2Code+"", opt3Code+"", et_house_number.getText().toString(), cb_default.isChecked() ? "1" : "0");
                }


                break;
            case R.id.layout_address:
                // Opens the picker indirectly: the region list is fetched first, and the picker is
                // shown only from onSuccess.
                mPresenter.getRegionList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Turns the region tree into the three parallel lists the picker needs, keeping the same
     * indexes at each level. The outer loop walks the provinces and the inner loop walks each
     * province's cities.
     */
    @Override
    public void onSuccess(BaseObjectBean<RegionBean> baseObjectBean) {

        options1Items = baseObjectBean.getData().regions;
        for (int i = 0; i < baseObjectBean.getData().getRegion().size(); i++) {
            ArrayList<RegionBean.ChildBean> options2Items = new ArrayList<>();
            ArrayList<ArrayList<RegionBean.ChildBean.ChildChildBean>> options3Items = new ArrayList<>();
            // A province with a null or empty city list gets one blank ChildBean, so the second
            // column still has a row at that index.
            if (baseObjectBean.getData().getRegion().get(i).getSubs() == null || baseObjectBean.getData().getRegion().get(i).getSubs().size() == 0) {
                options2Items.add(new RegionBean.ChildBean());
            } else {
                options2Items.addAll(baseObjectBean.getData().getRegion().get(i).getSubs());
            }


            // The null check in the loop condition skips the city loop when a province has no
            // cities. For such a province options3Items stays empty.
            for (int c = 0; baseObjectBean.getData().getRegion().get(i).getSubs() != null && c < baseObjectBean.getData().getRegion().get(i).getSubs().size(); c++) {//遍历该州的城市
                ArrayList<RegionBean.ChildBean.ChildChildBean> items = new ArrayList<>();
                // Same placeholder rule one level down: a city without districts gets one blank
                // ChildChildBean.
                if (baseObjectBean.getData().getRegion().get(i).getSubs().get(c).getSubs() == null || baseObjectBean.getData().getRegion().get(i).getSubs().get(c).getSubs().size() == 0) {
                    items.add(new RegionBean.ChildBean.ChildChildBean());
                } else {
                    items.addAll(baseObjectBean.getData().getRegion().get(i).getSubs().get(c).getSubs());
                }

                options3Items.add(items);
            }
            options1Items2.add(options2Items);
            options1Items3.add(options3Items);
        }
        // The picker is shown only after all three lists are complete, because setPicker reads
        // them all at once.
        showPickerView();
    }

    /**
     * Code 0 closes the screen. The server message is shown as a toast whatever the code.
     */
    @Override
    public void onAddSuccess(BaseObjectBean baseObjectBean) {
        if (baseObjectBean.getCode() == 0) {
            finshActivity();

        }
        ToastUtil.showMsg(this, baseObjectBean.getMsg());
    }

    @Override
    public void onUpAddressSuccess(BaseObjectBean baseObjectBean) {
        if (baseObjectBean.getCode() == 0) {
            finshActivity();

        }
        ToastUtil.showMsg(this, baseObjectBean.getMsg());
    }

    /**
     * Fills the form from the stored address. The region text joins the province, city and county
     * names with nothing between them.
     */
    @Override
    public void onInnerSuccess(BaseObjectBean<AddressDetailBean> baseObjectBean) {
        et_house_number.setText(baseObjectBean.getData().getAddress());
        et_phone_number.setText(baseObjectBean.getData().getMobile());
        et_contacts.setText(baseObjectBean.getData().getUsername());
        et_address.setText(baseObjectBean.getData().getProvince_name() + baseObjectBean.getData().getCity_name() + baseObjectBean.getData().getCounty_name());
        // Only state 1 ticks the box; any other state leaves it as it was.
        if (baseObjectBean.getData().getState() == 1) {
            cb_default.setChecked(true);
        }
        // The codes must be numeric strings, since Integer.parseInt throws NumberFormatException
        // otherwise. They stand in for a picker selection until the user picks again.
        opt1Code = Integer.parseInt(baseObjectBean.getData().getProvince_code());
        opt2Code = Integer.parseInt(baseObjectBean.getData().getCity_code());
        opt3Code=Integer.parseInt(baseObjectBean.getData().getCounty_code());
    }


    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    /**
     * Region codes and names last chosen in the picker or loaded for editing. The codes stay 0
     * until one of the two sets them.
     */
    int opt1Code;
    int opt2Code;
    int opt3Code;
    String opt1tx;
    String opt2tx;
    String opt3tx;

    /**
     * Builds a bottom-sheet style dialog picker over the three lists. On confirm, the callback
     * turns the three selected positions into names and codes.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                // options1Items2 always has one entry per province with at least one item, so this
                // lookup needs only the outer size check.
                opt2tx = options1Items2.size() > 0 ?
                        options1Items2.get(options1).get(options2).getPickerViewText() : "";

                // Blank when the selected province has no city lists, or the selected city has no
                // districts.
                opt3tx = options1Items2.size() > 0 &&
                        options1Items3.get(options1).size() > 0 &&
                        options1Items3.get(options1).get(options2).size() > 0 ?
                        options1Items3.get(options1).get(options2).get(options3).getPickerViewText() : "";
                // The code falls back to -1 when a level is empty. Example: a province with no
                // cities resolves opt2Code from its placeholder's getId, while options1Items3 for
                // that province is empty, so opt3Code is -1 and opt3tx is "".
                opt1Code = options1Items.size() > 0 ?
                        options1Items.get(options1).getId() : -1;

                opt2Code = options1Items2.size() > 0
                        && options1Items2.get(options1).size() > 0 ?
                        options1Items2.get(options1).get(options2).getId() : -1;

                opt3Code = options1Items2.size() > 0
                        && options1Items3.get(options1).size() > 0
                        && options1Items3.get(options1).get(options2).size() > 0 ?
                        options1Items3.get(options1).get(options2).get(options3).getId() : -1;
                // The three names are joined with no separator, matching the format onInnerSuccess
                // builds for edit mode.
                String address = opt1tx + opt2tx + opt3tx;
                et_address.setText(address);


                Log.i("info--", address);
            }
        }).setTitleText("城市选择").setDividerColor(getResources().getColor(R.color.view_line))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCyclic(false, false, false)//循环与否
                .isDialog(true)//是否显示为对话框样式
                .build();

        // The dialog container is resized to full width and pinned to the bottom only when the
        // picker was built as a dialog, that is, when getDialog returned one.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // 0.1 makes the screen behind the picker only slightly darker.
                dialogWindow.setDimAmount(0.1f);
            }

        }


        // All three lists are passed together so the linked columns stay aligned by index.
        pvOptions.setPicker(options1Items, options1Items2, options1Items3);
        pvOptions.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_add_address;
    }
}
