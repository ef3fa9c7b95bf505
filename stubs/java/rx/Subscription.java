// Stands in for RxJava 1's rx.Subscription under its real name (the same type as rx.j).
package rx;

public interface Subscription extends j {
}
