/*
 * Presenter whose injectable constructor takes a RetrofitHelper and a RealmHelper. It declares
 * nothing else, so its behaviour comes from RxPresenter.
 */
package com.ixrirel.qbag.presenter;

import com.ixrirel.qbag.base.MvpPresenter;
import com.ixrirel.qbag.base.RxPresenter;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import javax.inject.Inject;

public class NewComerTaskPresenter extends RxPresenter<Object> implements MvpPresenter {

    @Inject
    public NewComerTaskPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
    }
}
