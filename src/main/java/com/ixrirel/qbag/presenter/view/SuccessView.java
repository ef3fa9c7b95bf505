/*
 * Minimal view contract: one onSuccess callback taking any result object.
 */
package com.ixrirel.qbag.presenter.view;

import com.ixrirel.qbag.base.MvpView;

public interface SuccessView extends MvpView {
    void onSuccess(Object data);
}
