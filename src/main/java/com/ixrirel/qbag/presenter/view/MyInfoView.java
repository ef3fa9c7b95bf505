/*
 * Display callbacks for a banner, log info and version data, plus two onSuccess overloads, one
 * with and one without a result.
 */
package com.ixrirel.qbag.presenter.view;

import com.ixrirel.qbag.base.MvpView;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.Show;
import com.ixrirel.qbag.model.bean.VerSion;

public interface MyInfoView extends MvpView {
    void showBanner(Show show);
    void onSuccess();
    void showLogInfo(LogInfo logInfo);
    void showVersion(VerSion verSion);
    void onSuccess(Object result);
}
