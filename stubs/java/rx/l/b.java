// Stands in for RxJava 1's rx.functions.Action1 (short name rx.l.b).
package rx.l;

public interface b<T> {

    void call(T t);
}
