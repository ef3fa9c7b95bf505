/*
 * Lets a presenter move the screen to a numbered step of its flow.
 */
package com.ixrirel.qbag.presenter.view;

import com.ixrirel.qbag.base.MvpView;

public interface ForgetPwdView extends MvpView {
    void setStep(int step);
}
