/*
 * Presenter with no members beyond an injectable constructor that keeps neither helper; any
 * behavior is inherited from RxPresenter, typed to an Object view.
 */
package com.ixrirel.qbag.presenter;

import com.ixrirel.qbag.base.MvpPresenter;
import com.ixrirel.qbag.base.RxPresenter;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import javax.inject.Inject;

public class SecondaryPresenter extends RxPresenter<Object> implements MvpPresenter {

    @Inject
    public SecondaryPresenter(RetrofitHelper retrofitHelper,RealmHelper realmHelper) {
    }
}
