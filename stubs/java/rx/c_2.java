// Stands in for RxJava 1's rx.Observable (short name c_2; rx.Observable is the real name), over RxJava 2.
package rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class c_2<T> {

    /** OnSubscribe */
    public interface a_2<T> {
        void call(i<? super T> subscriber);
    }

    /** Transformer */
    public interface c_3<T, R> extends rx.l.g<c_2<T>, c_2<R>> {
    }

    // RxJava 1 lets null items through, RxJava 2 doesn't: a null travels as this marker
    private static final Object NULL = new Object();

    private final io.reactivex.Observable<Object> source;

    private c_2(io.reactivex.Observable<Object> source) {
        this.source = source;
    }

    protected c_2(a_2<T> onSubscribe) {
        this(io.reactivex.Observable.create(emitter -> {
            i<T> s = new i<T>() {
                @Override
                public void onCompleted() {
                    emitter.onComplete();
                }

                @Override
                public void onError(Throwable e) {
                    emitter.tryOnError(e);
                }

                @Override
                public void onNext(T t) {
                    emitter.onNext(t == null ? NULL : t);
                }
            };
            emitter.setCancellable(s::unsubscribe);
            onSubscribe.call(s);
        }));
    }

    @SuppressWarnings("unchecked")
    private static <T> T unbox(Object o) {
        return o == NULL ? null : (T) o;
    }

    /** create */
    public static <T> c_2<T> f(a_2<T> onSubscribe) {
        return new c_2<>(onSubscribe);
    }

    /** error */
    public static <T> c_2<T> h(Throwable e) {
        return new c_2<>(io.reactivex.Observable.error(e));
    }

    /** flatMap */
    public final <R> c_2<R> i(rx.l.g<? super T, ? extends c_2<? extends R>> func) {
        return new c_2<>(source.flatMap(o -> {
            c_2<? extends R> inner = func.call(unbox(o));
            return inner.source;
        }));
    }

    /** subscribeOn */
    public final c_2<T> C(Scheduler scheduler) {
        return new c_2<>(source.subscribeOn(scheduler.scheduler));
    }

    /** observeOn */
    public final c_2<T> r(Scheduler scheduler) {
        return new c_2<>(source.observeOn(scheduler.scheduler));
    }

    public final c_2<T> throttleFirst(long windowDuration, TimeUnit unit) {
        return new c_2<>(source.throttleFirst(windowDuration, unit));
    }

    public final c_2<T> E(long windowDuration, TimeUnit unit) {
        return throttleFirst(windowDuration, unit);
    }

    @SuppressWarnings("unchecked")
    public final <R> c_2<R> compose(c_3<? super T, ? extends R> transformer) {
        return ((c_3<T, R>) transformer).call(this);
    }

    public final <R> c_2<R> c(c_3<? super T, ? extends R> transformer) {
        return compose(transformer);
    }

    /**
     * Calls onStart, then subscribes. As in RxJava 1, an exception thrown by onNext goes to onError,
     * and the subscriber is unsubscribed once it has had onCompleted or onError.
     */
    public final Subscription subscribe(i<? super T> subscriber) {
        subscriber.onStart();
        source.subscribe(new io.reactivex.Observer<Object>() {
            private Disposable upstream;
            private boolean done;

            @Override
            public void onSubscribe(Disposable d) {
                upstream = d;
                subscriber.add(new Subscription() {
                    @Override
                    public void unsubscribe() {
                        d.dispose();
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return d.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(Object o) {
                if (done) {
                    return;
                }
                try {
                    subscriber.onNext(unbox(o));
                } catch (Throwable e) {
                    upstream.dispose();
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (done) {
                    return;
                }
                done = true;
                try {
                    subscriber.onError(e);
                } finally {
                    subscriber.unsubscribe();
                }
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                try {
                    subscriber.onCompleted();
                } finally {
                    subscriber.unsubscribe();
                }
            }
        });
        return subscriber;
    }

    public final Subscription z(i<? super T> subscriber) {
        return subscribe(subscriber);
    }

    public final Subscription y(d_2<? super T> observer) {
        return subscribe(new i<T>() {
            @Override
            public void onCompleted() {
                observer.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }
        });
    }

    /** As in RxJava 1, an error with no handler is thrown. */
    public final Subscription subscribe(rx.l.b<? super T> onNext) {
        return subscribe(new i<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                throw new IllegalStateException("onError not implemented", e);
            }

            @Override
            public void onNext(T t) {
                onNext.call(t);
            }
        });
    }

    public final Subscription B(rx.l.b<? super T> onNext) {
        return subscribe(onNext);
    }
}
