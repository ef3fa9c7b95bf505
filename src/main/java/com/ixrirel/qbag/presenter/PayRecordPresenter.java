/*
 * Presenter that fetches one page of payment records through RetrofitHelper and hands the result
 * to PayRecordView. loadPayRecords registers its subscription with addSubscription from
 * RxPresenter, and errors go through BaseHttpSubscriber's own handling.
 */
package com.ixrirel.qbag.presenter;

import com.ixrirel.qbag.base.MvpPresenter;
import com.ixrirel.qbag.base.RxPresenter;
import com.ixrirel.qbag.subscriber.BaseHttpSubscriber;
import com.ixrirel.qbag.model.bean.PayRecordes;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.CommonHttpRsp;
import com.ixrirel.qbag.model.http.RetrofitHelper;
import com.ixrirel.qbag.presenter.view.PayRecordView;
import com.ixrirel.qbag.util.RxTransformers;

import javax.inject.Inject;

public class PayRecordPresenter extends RxPresenter<PayRecordView> implements MvpPresenter {
    private RetrofitHelper retrofitHelper;

    @Inject
    public PayRecordPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        this.retrofitHelper = retrofitHelper;
    }
    public void loadPayRecords(Pager pager){
        // extractData turns CommonHttpRsp<PayRecordes> into the bare PayRecordes, so onData
        // receives only the payload and never sees the response code or message.
        addSubscription(retrofitHelper.payRecords(pager).compose(RxTransformers.<CommonHttpRsp<PayRecordes>>ioToMain()).compose(RxTransformers.<PayRecordes>extractData()).subscribe(new BaseHttpSubscriber<PayRecordes>(view) {
            @Override
            protected void onData(PayRecordes payRecordes) {
                view.showPayRecords(payRecordes);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}
