package com.ixrirel.qbag.base;

/**
 * What every presenter may ask of its page.
 */
public interface MvpView {

    void showError(String msg);

    void showLoading(String msg);

    void cancelLoading();

    void showMsg(String msg);
}
