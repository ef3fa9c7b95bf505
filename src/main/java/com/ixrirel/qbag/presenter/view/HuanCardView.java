/*
 * Three display callbacks, one per result type: a card list, payment data and the available
 * choices.
 */
package com.ixrirel.qbag.presenter.view;

import com.ixrirel.qbag.base.MvpView;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.HuanCardList;
import com.ixrirel.qbag.model.bean.WxPayBean;

public interface HuanCardView extends MvpView {
    void showCardList(HuanCardList cardList);
    void showWxPay(WxPayBean bean);
    void showChooseWay(ChooseWayBean bean);
}
