package com.ixrirel.qbag.base;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Holds the view and the requests started for it; detachView ends every request still running,
 * so no reply reaches a page that is gone.
 */
public class RxPresenter<T> implements BasePresenter<T> {

    protected T view;
    private List<Subscription> subscriptions = new ArrayList<>();

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
        this.view = null;
    }
}
