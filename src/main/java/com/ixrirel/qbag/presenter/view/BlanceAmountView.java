/*
 * Single callback that receives any loaded result as a plain Object.
 */
package com.ixrirel.qbag.presenter.view;

import com.ixrirel.qbag.base.MvpView;

public interface BlanceAmountView extends MvpView{
    void  onSuccess(Object data);
}
