// Stands in for RxJava 1's rx.schedulers.Schedulers (short name rx.p.a_2): io() is RxJava 2's.
package rx.p;

import rx.Scheduler;

public final class a_2 {

    private static final Scheduler IO = new Scheduler(io.reactivex.schedulers.Schedulers.io());

    /** io() */
    public static Scheduler c() {
        return IO;
    }
}
