package com.dalrelor.common.base;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * What every screen of an MVP contract offers its presenter.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(Throwable e);

    /**
     * Ends a request's subscription with the screen's lifecycle.
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
