// Stands in for RxAndroid 1's AndroidSchedulers (short name rx.k.c.a_2): the main Looper, through RxAndroid 2.
package rx.k.c;

import android.os.Looper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import rx.Scheduler;

public final class a_2 {

    /** mainThread() */
    public static Scheduler b() {
        return new Scheduler(AndroidSchedulers.from(Looper.getMainLooper()));
    }
}
