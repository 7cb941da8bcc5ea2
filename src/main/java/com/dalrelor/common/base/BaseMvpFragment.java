/*
 * Fragment version of the presenter screen: onCreateView inflates getLayoutId without attaching it
 * to the container, binds views to that root, then hands it to initView. The status bar is set up
 * again whenever the page becomes visible, through onResume when it is not hidden or through
 * onHiddenChanged when it is shown, unless immersionBarEnabled returns false. Views are unbound in
 * onDestroyView, and the presenter is detached later in onDestroy.
 */
package com.dalrelor.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A page with a presenter: inflates its layout, binds its views, runs initView, and sets up the
 * status bar when it is shown.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected P mPresenter;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps the container from receiving the view twice, because the fragment
        // manager adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (immersionBarEnabled() && !isHidden()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && immersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    public abstract void initImmersionBar();

    public boolean immersionBarEnabled() {
        return true;
    }
}
