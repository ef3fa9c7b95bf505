package com.ixrirel.qbag.util;

import com.ixrirel.qbag.model.http.CommonHttpRsp;

import rx.c_2;
import rx.i;
import rx.l.g;

/**
 * Rx 常用操作封装
 */

public class RxTransformers {

    /**
     * An exception thrown while delivering the item or the completion goes to onError instead of
     * escaping call().
     */
    public static <T> c_2<T> just(T item) {
        return c_2.f(new c_2.a_2<T>() {
            @Override
            public void call(i<? super T> subscriber) {
                try {
                    subscriber.onNext(item);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Re-emits each item through just(), so an exception thrown downstream while an item is
     * handled arrives as onError.
     */
    public static <T> c_2.c_3<T, T> flatMapJust() {
        return new c_2.c_3<T, T>() {
            @Override
            public c_2<T> call(c_2<T> tObservable) {
                return tObservable.i(new g<T, c_2<T>>() {
                    @Override
                    public c_2<T> call(T t) {
                        return just(t);
                    }
                });
            }
        };
    }

    public static <T> c_2.c_3<CommonHttpRsp<T>, T> extractData() {
        return new c_2.c_3<CommonHttpRsp<T>, T>() {
            @Override
            public c_2<T> call(c_2<CommonHttpRsp<T>> tObservable) {
                return tObservable.i( new g<CommonHttpRsp<T>, c_2<T>>() {
                    @Override
                    public c_2<T> call(CommonHttpRsp<T> response) {
                        // Code 0 is success and yields getData(). 401 becomes an Exception whose
                        // message is the literal "401", which callers can match on. Any other code
                        // carries the server's getMsg() text.
                        if (response.getCode() == 0) {
                            return just(response.getData());
                        }else if (response.getCode() == 401) {
                            return c_2.h(new Exception("401"));
                        } else {
                            return c_2.h(new Exception(response.getMsg()));
                        }
                    }
                });
            }
        };
    }

    public static <T> c_2.c_3<T, T> ioToMain() {
        return new c_2.c_3<T, T>() {
            @Override
            public c_2<T> call(c_2<T> tObservable) {
                return tObservable.C(rx.p.a_2.c())
                        .r(rx.k.c.a_2.b());
            }
        };
    }
}
