/*
 * A presenter with no behaviour of its own. Its injected constructor receives the network and
 * database helpers but stores neither, so it sends no requests.
 */
package com.ixrirel.qbag.presenter.user;

import com.ixrirel.qbag.base.MvpPresenter;
import com.ixrirel.qbag.base.RxPresenter;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import javax.inject.Inject;

public class SimpleUserPresenter extends RxPresenter<Object> implements MvpPresenter {

    @Inject
    public SimpleUserPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
    }
}
