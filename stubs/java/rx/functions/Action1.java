// Stands in for RxJava 1's rx.functions.Action1 under its real name (the same type as rx.l.b).
package rx.functions;

public interface Action1<T> extends rx.l.b<T> {
}
