// Stands in for RxJava 1's rx.Observable under its real name (the same type as rx.c_2).
package rx;

public class Observable<T> extends c_2<T> {

    protected Observable(a_2<T> onSubscribe) {
        super(onSubscribe);
    }

    public static <T> Observable<T> create(a_2<T> onSubscribe) {
        return new Observable<>(onSubscribe);
    }
}
