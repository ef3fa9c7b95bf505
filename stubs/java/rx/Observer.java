// Stands in for RxJava 1's rx.Observer under its real name (the same type as rx.d_2).
package rx;

public interface Observer<T> extends d_2<T> {
}
