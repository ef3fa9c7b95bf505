// Stands in for RxJava 1's rx.functions.Func1 (short name rx.l.g).
package rx.l;

public interface g<T, R> {

    R call(T t);
}
