/*
 * Static screen showing the withdrawal rules: it sets its layout, title and back button, and
 * leaves every MyInfoView callback empty, so presenter results change nothing on screen.
 */
package com.ixrirel.qbag.ui.activity;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.Show;
import com.ixrirel.qbag.model.bean.VerSion;
import com.ixrirel.qbag.presenter.user.UserPresenter;
import com.ixrirel.qbag.presenter.view.MyInfoView;

/**
 * 提现规则
 */
public class MacWithdrawalRules extends BaseActivity<UserPresenter> implements MyInfoView {

    /**
     * Returns 2, like the other screens here that show a back-button title; the login screen
     * returns 1.
     */
    @Override
    protected int getViewModel() {
        return 2;
    }


    @Override
    protected int getLayout() {
        return R.layout.action_mac_withdrawal;
    }

    @Override
    protected void initEventAndData() {
        setTitleText("提现规则");
        showTitleBack();
        setDarkMode();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Empty bodies satisfy MyInfoView; the rules text comes from the layout alone.
     */
    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void showLogInfo(LogInfo info) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showVersion(VerSion verSion) {

    }

    @Override
    public void showBanner(Show show) {

    }
}
