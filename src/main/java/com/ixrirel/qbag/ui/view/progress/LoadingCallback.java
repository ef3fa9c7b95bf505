package com.ixrirel.qbag.ui.view.progress;

/**
 * A page that shows and hides a loading indicator.
 */
public interface LoadingCallback {

    void showLoading(String msg);

    void cancelLoading();
}
