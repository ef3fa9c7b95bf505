package com.ixrirel.qbag.base;

/**
 * The view side of the base pages.
 */
public interface BaseView extends MvpView {
}
