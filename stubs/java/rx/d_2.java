// Stands in for RxJava 1's rx.Observer (short name d_2).
package rx;

public interface d_2<T> {

    void onCompleted();

    void onError(Throwable e);

    void onNext(T t);
}
