package com.ixrirel.qbag.base;

/**
 * A presenter is given its view when the page is ready and lets go of it when the page goes away.
 */
public interface BasePresenter<T> {

    void attachView(T view);

    void detachView();
}
