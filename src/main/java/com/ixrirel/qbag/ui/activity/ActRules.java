/*
 * Displays a fixed page from the activity_rules layout. It only sets the back button, the title
 * and dark mode. onSuccess and every BianPeopleView callback have empty bodies, so presenter
 * results never change the screen.
 */
package com.ixrirel.qbag.ui.activity;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.BianPeopleBean;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.presenter.QbagPresenter;
import com.ixrirel.qbag.presenter.view.BianPeopleView;

import java.util.List;

/**
 * 活动规则
 */
public class ActRules extends BaseActivity<QbagPresenter> implements BianPeopleView {

    @Override
    protected void initEventAndData() {
        showTitleBack();
        setTitleText("活动规则");
        setDarkMode();
    }

    @Override
    protected void initInject() {
        // Injection runs as in the other activities, even though this page sends no presenter
        // requests.
        getActivityComponent().inject(this);
    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void showWxPayBean(WxPayBean wxPayBean) {

    }

    @Override
    public void showChooseWayBean(ChooseWayBean chooseWayBean) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rules;
    }

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    public void showBianPeopleList(List<BianPeopleBean> list) {
    }


    @Override
    public void showPeopleAdded(List<BianPeopleBean> list) {
    }

    @Override
    public void showPeopleRemoved(List<BianPeopleBean> list) {

    }

    @Override
    public void showBindResult(int code, String message, String changeStatus) {

    }

    @Override
    public void showCode(int code, String message) {

    }
}
