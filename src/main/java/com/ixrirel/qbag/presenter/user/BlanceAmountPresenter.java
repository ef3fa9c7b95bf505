/*
 * Loads three account figures from the HTTP layer (the balance, one page of commission records and
 * the latest commission) and passes each to a BlanceAmountView. Each method takes an observable
 * from RetrofitHelper and composes ioToMain, then extractData. It subscribes with a
 * BaseHttpSubscriber typed to the expected bean and registers the subscription through
 * addSubscription from RxPresenter. On data the view first gets onSuccess, then cancelLoading. All
 * three results arrive through the same onSuccess(Object), so a view that starts more than one
 * call has to tell them apart by type.
 */
package com.ixrirel.qbag.presenter.user;

import com.ixrirel.qbag.base.MvpPresenter;
import com.ixrirel.qbag.base.RxPresenter;
import com.ixrirel.qbag.model.bean.BlanceBean;
import com.ixrirel.qbag.model.bean.CommissRecordBean;
import com.ixrirel.qbag.model.bean.LastCommissionBean;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;
import com.ixrirel.qbag.presenter.view.BlanceAmountView;
import com.ixrirel.qbag.subscriber.BaseHttpSubscriber;
import com.ixrirel.qbag.util.RxTransformers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BlanceAmountPresenter extends RxPresenter<BlanceAmountView> implements MvpPresenter {
    private RetrofitHelper retrofitHelper;

    @Inject
    public BlanceAmountPresenter(RetrofitHelper retrofitHelper, RealmHelper mRealmHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    public void loadBalance() {
        addSubscription(retrofitHelper.blanceAmount()
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.extractData())
                .subscribe(new BaseHttpSubscriber<BlanceBean>(view) {
                    @Override
                    protected void onData(BlanceBean blance) {
                        view.onSuccess(blance);
                        view.cancelLoading();
                    }
                }));
    }


    public void loadCommissionRecords(Pager pager) {
        Map<String, Object> map = new HashMap<>();
        // Pager values go out as strings: a page with size 20 and current 1 is sent as "20" and
        // "1" under the keys size and current.
        map.put("size", "" + pager.getSize());
        map.put("current", "" + pager.getCurrent());
        addSubscription(retrofitHelper.commissRecord(map)
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.extractData())
                .subscribe(new BaseHttpSubscriber<CommissRecordBean>(view) {
                    @Override
                    protected void onData(CommissRecordBean commissRecordBean) {
                        view.onSuccess(commissRecordBean);
                        view.cancelLoading();
                    }
                }));
    }

    public void loadLastCommission() {
        addSubscription(retrofitHelper.lastCommoisBean()
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.extractData())
                .subscribe(new BaseHttpSubscriber<LastCommissionBean>(view) {
                    @Override
                    protected void onData(LastCommissionBean lastCommissionBean) {
                        view.onSuccess(lastCommissionBean);
                        view.cancelLoading();
                    }
                }));
    }
}
