// Stands in for RxBinding 1's RxView (short name a_2): clicks as an observable.
package com.jakewharton.rxbinding.view;

import android.view.View;

import rx.Subscription;
import rx.c_2;

public class a_2 {

    /** clicks: one null item per click, until unsubscribed (which drops the listener). */
    public static c_2<Void> a(View view) {
        return c_2.f(subscriber -> {
            view.setOnClickListener(v -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            });
            subscriber.add(new Subscription() {
                @Override
                public void unsubscribe() {
                    view.setOnClickListener(null);
                }

                @Override
                public boolean isUnsubscribed() {
                    return subscriber.isUnsubscribed();
                }
            });
        });
    }
}
