package com.qlzx.mylibrary.base;

/**
 * BaseActivity for the screens that load their data through a presenter; they override the hooks
 * they need.
 */
public abstract class BaseActivitys extends BaseActivity {

    public void onRetry() {
    }

    public void onComplete() {
    }

    public void onDataLoaded() {
    }
}
