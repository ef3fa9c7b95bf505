/*
 * One callback that receives the success result as a plain Object.
 */
package com.ixrirel.qbag.presenter.view;

import com.ixrirel.qbag.base.MvpView;

public interface RegView extends MvpView{
    void onSuccess(Object user);
}
