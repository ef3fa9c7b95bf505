/*
 * Fetches the available choices, a page of cards, and the WxPayBean returned when buying a card by
 * id, and hands each to a HuanCardView. Each method takes a RetrofitHelper observable, composes
 * ioToMain then extractData, and registers the subscription with addSubscription. On data it calls
 * the matching show method on the view, followed by cancelLoading.
 */
package com.ixrirel.qbag.presenter.user;

import com.ixrirel.qbag.base.MvpPresenter;
import com.ixrirel.qbag.base.RxPresenter;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.HuanCardList;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;
import com.ixrirel.qbag.presenter.view.HuanCardView;
import com.ixrirel.qbag.subscriber.BaseHttpSubscriber;
import com.ixrirel.qbag.util.RxTransformers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HuanCardPresenter extends RxPresenter<HuanCardView> implements MvpPresenter{
    private RetrofitHelper retrofitHelper;

    @Inject
    public HuanCardPresenter(RetrofitHelper retrofitHelper, RealmHelper mRealmHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * Takes no arguments; the list of choices comes entirely from the server and reaches
     * showChooseWay as one ChooseWayBean.
     */
    public void loadChooseWay() {
        addSubscription(retrofitHelper.chosseWay()
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.extractData())
                .subscribe(new BaseHttpSubscriber<ChooseWayBean>(view) {
                    @Override
                    protected void onData(ChooseWayBean chooseWayBean) {
                        view.showChooseWay(chooseWayBean);
                        view.cancelLoading();
                    }
                }));
    }
    /**
     * Requests one page of cards described by the Pager and passes the whole HuanCardList to
     * showCardList.
     */
    public void loadHuanCardList(Pager page) {
        Map<String , String > params= new HashMap<String, String>();
        params.put("size", ""+ page.getSize());
        params.put("current", ""+ page.getCurrent());
        addSubscription(retrofitHelper.getHUanList(page)
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.extractData())
                .subscribe(new BaseHttpSubscriber<HuanCardList>(view) {
                    @Override
                    protected void onData(HuanCardList cardList) {
                        view.showCardList(cardList);
                        view.cancelLoading();
                    }
                }));
    }

    public void buyCard(String cardId) {
        Map<String, String> params = new HashMap<String, String>();
        // The card is identified only by its id under the key cardId; the response comes back as a
        // WxPayBean that the view receives through showWxPay.
        params.put("cardId", cardId);
        addSubscription(retrofitHelper.wxBuyCard(params)
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.extractData())
                .subscribe(new BaseHttpSubscriber<WxPayBean>(view) {
                    @Override
                    protected void onData(WxPayBean wxPayBean) {
                        view.showWxPay(wxPayBean);
                        view.cancelLoading();
                    }
                }));
    }
}
