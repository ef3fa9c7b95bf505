/*
 * Receives a success result as an Object, or a code with its result.
 */
package com.ixrirel.qbag.presenter.view;

import com.ixrirel.qbag.base.MvpView;

public interface LoginView extends MvpView {
    void onSuccess(Object user);
    void onCodeResult(int code, Object result);
}
