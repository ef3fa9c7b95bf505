package com.ixrirel.qbag.base;

/**
 * Marks the app's presenters; the attach/detach contract comes from RxPresenter.
 */
public interface MvpPresenter {
}
