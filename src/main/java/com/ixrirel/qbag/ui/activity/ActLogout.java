/*
 * Account-deletion entry screen: it shows a back-enabled title and dark mode, and a debounced tap
 * on the next row opens ActInformation. The MyInfoView callbacks have empty bodies, so presenter
 * results have no effect here.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Intent;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.Show;
import com.ixrirel.qbag.model.bean.VerSion;
import com.ixrirel.qbag.presenter.user.UserPresenter;
import com.ixrirel.qbag.presenter.view.MyInfoView;
import com.ixrirel.qbag.util.ClickHelper;

/**
 *账号注销
 */

public class ActLogout extends BaseActivity<UserPresenter> implements MyInfoView {
    @BindView(R.id.rll_next)
    RelativeLayout rllNext;
    @Override
    protected int getLayout() {
        return R.layout.act_logout;
    }

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        showTitleBack();
        setTitleText("账号注销");
        setDarkMode();
        ClickHelper.setOnDebouncedClick(rllNext, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // Nothing calls finish, so this screen stays on the stack beneath ActInformation.
                startActivity(new Intent(mContext,ActInformation.class));
            }
        });
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onSuccess(Object obj) {

    }

    @Override
    public void showLogInfo(LogInfo info) {

    }

    @Override
    public void showVersion(VerSion verSion) {

    }

    @Override
    public void showBanner(Show show) {

    }
}
