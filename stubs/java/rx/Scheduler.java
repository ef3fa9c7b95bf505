// Stands in for RxJava 1's rx.Scheduler: carries an RxJava 2 scheduler.
package rx;

public final class Scheduler {

    final io.reactivex.Scheduler scheduler;

    public Scheduler(io.reactivex.Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
