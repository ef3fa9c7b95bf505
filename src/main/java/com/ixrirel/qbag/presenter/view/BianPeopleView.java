/*
 * Callbacks a presenter uses to push results to a screen: payment choices and payment data, people
 * lists for load, add and remove, and raw code and message pairs for plain and bind results.
 */
package com.ixrirel.qbag.presenter.view;

import com.ixrirel.qbag.base.MvpView;
import com.ixrirel.qbag.model.bean.BianPeopleBean;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.WxPayBean;

import java.util.List;

public interface BianPeopleView extends MvpView {
    void showCode(int code, String msg);
    void showWxPayBean(WxPayBean wxPayBean);
    void showChooseWayBean(ChooseWayBean bean);
    void showBianPeopleList(List<BianPeopleBean> results);
    void onSuccess(Object code);
    void showPeopleAdded(List<BianPeopleBean> result);
    void showPeopleRemoved(List<BianPeopleBean> results);
    void showBindResult(int code, String msg, String  data);
}
