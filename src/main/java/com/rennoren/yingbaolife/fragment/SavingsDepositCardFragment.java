/*
 * Shows the user's saved deposit card, or an empty state, and fetches it through
 * SavingDeCardPresenter on every resume. onSuccess switches between the no-data and content
 * layouts. When a bank name is present, it fills in the bank name, a masked card number, the logo,
 * and a card background tinted from the response's color code. The last card bean is kept so the
 * change-card button can pass its details to AddSavingDeCardActivity in edit mode, while the add
 * button opens the same screen in add mode.
 */
package com.rennoren.yingbaolife.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SavingDeCardBean;
import com.dalrelor.network.contract.SavingDeCardContract;
import com.dalrelor.network.presenter.SavingDeCardPresenter;
import com.rennoren.yingbaolife.R;
import com.rennoren.yingbaolife.activity.AddSavingDeCardActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class SavingsDepositCardFragment extends BaseMvpFragment<SavingDeCardPresenter> implements SavingDeCardContract.View {
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;

    @BindView(R.id.layout_content)
    LinearLayout layout_content;

    @BindView(R.id.tv_bank)
    TextView tv_bank;

    @BindView(R.id.tv_card_no)
    TextView tv_card_no;

    @BindView(R.id.img_logo)
    CircleImageView img_logo;

    @BindView(R.id.layout_bg)
    LinearLayout layout_bg;

    /**
     * Data from the latest successful response; it is null before the first one and whenever the
     * response carries no data. The change-card click reads it.
     */
    SavingDeCardBean savingDeCardBean;

    /**
     * Sets an empty arguments Bundle, since the fragment takes no parameters.
     */
    public static SavingsDepositCardFragment newInstance() {
        Bundle args = new Bundle();
        SavingsDepositCardFragment fragment = new SavingsDepositCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new SavingDeCardPresenter(getContext());
        mPresenter.attachView(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_savings_deposit_card;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting in onResume rather than initView fetches the card again each time the
        // fragment comes back into view, for example after returning from AddSavingDeCardActivity.
        mPresenter.myDepositCardList();
    }

    @Override
    public void onSuccess(BaseObjectBean<SavingDeCardBean> savingDeCardBeanBaseObjectBean) {
        // A non-zero code, null data or a null bank name all fall back to the empty layout. Only
        // code 0 together with a bank name shows the card.
        if(savingDeCardBeanBaseObjectBean.getCode() == 0){
            savingDeCardBean = savingDeCardBeanBaseObjectBean.getData();
            if(savingDeCardBeanBaseObjectBean.getData() == null){
                layout_no_data.setVisibility(View.VISIBLE);
                layout_content.setVisibility(View.GONE);
            }else {
                if(savingDeCardBeanBaseObjectBean.getData().getBank_name() == null){
                    layout_no_data.setVisibility(View.VISIBLE);
                    layout_content.setVisibility(View.GONE);
                }else {
                    layout_no_data.setVisibility(View.GONE);
                    layout_content.setVisibility(View.VISIBLE);

                    tv_bank.setText(savingDeCardBeanBaseObjectBean.getData().getBank_name());
                    // The value from getBank_cardno is appended after three masked groups, while
                    // the edit intent passes getBankcard instead.
                    tv_card_no.setText("**** **** ****  "+savingDeCardBeanBaseObjectBean.getData().getBank_cardno());

                    Glide.with(getActivity()).load(savingDeCardBeanBaseObjectBean.getData().getBank_logo()).into(img_logo);

                    // setColor replaces the fill of the background drawable and keeps its shape.
                    // The code is prefixed with '#' before parsing, and Color.parseColor throws
                    // IllegalArgumentException if the result is not a valid color string.
                    GradientDrawable colorDrawable = (GradientDrawable) layout_bg.getBackground();
                    colorDrawable.setColor(Color.parseColor("#"+savingDeCardBeanBaseObjectBean.getData().getColorCode()));
                }
            }
        }else {
            layout_no_data.setVisibility(View.VISIBLE);
            layout_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Both buttons route here, and the view id picks add or edit mode for AddSavingDeCardActivity.
     */
    @OnClick({R.id.tv_add_card, R.id.tv_change_card})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.tv_add_card:
                Intent intent = new Intent(getContext(), AddSavingDeCardActivity.class);
                intent.putExtra("type","add");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.tv_change_card:
                Intent intent2= new Intent(getContext(), AddSavingDeCardActivity.class);
                intent2.putExtra("type","edit");
                // Edit mode carries the name, number and logo from savingDeCardBean, the data
                // stored from the last response.
                intent2.putExtra("name",savingDeCardBean.getBank_name());
                intent2.putExtra("cardNo",savingDeCardBean.getBankcard());
                intent2.putExtra("bank_hang",savingDeCardBean.getBank_logo());
                startActivity(intent2);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
        }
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
