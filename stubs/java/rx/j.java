// Stands in for RxJava 1's rx.Subscription (short name j).
package rx;

public interface j {

    void unsubscribe();

    boolean isUnsubscribed();
}
