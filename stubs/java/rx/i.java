// Stands in for RxJava 1's rx.Subscriber (short name i): an Observer that is its own Subscription.
package rx;

import java.util.ArrayList;
import java.util.List;

public abstract class i<T> implements Observer<T>, Subscription {

    private final List<j> resources = new ArrayList<>();
    private volatile boolean unsubscribed;

    public void onStart() {
    }

    /** Unsubscribed together with this subscriber (at once if it is already unsubscribed). */
    public final void add(j s) {
        synchronized (this) {
            if (!unsubscribed) {
                resources.add(s);
                return;
            }
        }
        s.unsubscribe();
    }

    @Override
    public final void unsubscribe() {
        List<j> list;
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            unsubscribed = true;
            list = new ArrayList<>(resources);
            resources.clear();
        }
        for (j s : list) {
            s.unsubscribe();
        }
    }

    @Override
    public final boolean isUnsubscribed() {
        return unsubscribed;
    }
}
