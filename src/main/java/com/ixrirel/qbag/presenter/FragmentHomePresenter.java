/*
 * Presenter for a home screen: loadIndex requests index data through RetrofitHelper and gives the
 * resulting IndexBean to the SuccessView. The subscription is passed to addSubscription from
 * RxPresenter. onData uses view directly, so a view must be set when the response is handled.
 */
package com.ixrirel.qbag.presenter;

import com.ixrirel.qbag.base.MvpPresenter;
import com.ixrirel.qbag.base.RxPresenter;
import com.ixrirel.qbag.model.bean.IndexBean;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;
import com.ixrirel.qbag.presenter.view.SuccessView;
import com.ixrirel.qbag.subscriber.BaseHttpSubscriber;
import com.ixrirel.qbag.util.RxTransformers;

import javax.inject.Inject;

public class FragmentHomePresenter extends RxPresenter<SuccessView> implements MvpPresenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    public FragmentHomePresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * 获取主页信息
     */
    public void loadIndex() {
        // extractData is typed to IndexBean, which is the type onData receives. onSuccess runs
        // before cancelLoading.
        addSubscription(retrofitHelper.index()
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.<IndexBean>extractData())
                .subscribe(new BaseHttpSubscriber<IndexBean>(view) {
                    @Override
                    protected void onData(IndexBean data) {
                        view.onSuccess(data);
                        view.cancelLoading();
                    }
                }));
    }

}
