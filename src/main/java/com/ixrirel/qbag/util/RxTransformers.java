/*
 * Reusable RxJava 1 pieces that service calls chain with compose. Responses are unwrapped by their
 * code into data or errors, and work is moved to the IO scheduler with results delivered on the
 * Android main thread.
 */
package com.ixrirel.qbag.util;

import com.ixrirel.qbag.model.http.CommonHttpRsp;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Rx 常用操作封装
 */

public class RxTransformers {

    public static <T> Observable<T> just(T item) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // An exception thrown by the subscriber's onNext or onCompleted is caught and sent
                // to onError instead of escaping.
                try {
                    subscriber.onNext(item);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    public static <T> Observable.Transformer<T, T> flatMapJust() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                // Each upstream item is re-emitted unchanged through just, one inner stream per
                // item.
                return tObservable.flatMap(new Func1<T, Observable<T>>() {
                    @Override
                    public Observable<T> call(T t) {
                        return just(t);
                    }
                });
            }
        };
    }

    public static <T> Observable.Transformer<CommonHttpRsp<T>, T> extractData() {
        return new Observable.Transformer<CommonHttpRsp<T>, T>() {
            @Override
            public Observable<T> call(Observable<CommonHttpRsp<T>> tObservable) {
                return tObservable.flatMap( new Func1<CommonHttpRsp<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(CommonHttpRsp<T> response) {
                        // Code 0 is success and emits the payload, which may itself be null.
                        if (response.getCode() == 0) {
                            return just(response.getData());
                        }else if (response.getCode() == 401) {
                            // 401 gets the fixed message "401", so subscribers can tell it apart
                            // by message; any other code carries the server's msg.
                            return Observable.error(new Exception("401"));
                        } else {
                            return Observable.error(new Exception(response.getMsg()));
                        }
                    }
                });
            }
        };
    }

    public static <T> Observable.Transformer<T, T> ioToMain() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                // subscribeOn puts the subscription on the IO pool; observeOn then delivers every
                // event on the main thread.
                return tObservable.subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }
}
