// Stands in for RxJava 1's rx.Subscriber under its real name (the same type as rx.i).
package rx;

public abstract class Subscriber<T> extends i<T> {
}
