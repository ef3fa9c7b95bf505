/*
 * Single callback receiving a successful result as an untyped Object.
 */
package com.ixrirel.qbag.presenter.view;

import com.ixrirel.qbag.base.MvpView;

public interface MyInvitedView extends MvpView {
    void onSuccess(Object data);
}
