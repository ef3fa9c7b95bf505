// Stands in for RxPermissions (com.tbruyelle.rxpermissions.RxPermissions, RxJava 1): asks the activity for runtime permissions.
package com.tbruyelle.rxpermissions;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Subscription;
import rx.Observable;

public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits true if every permission is (or gets) granted, else false, then completes. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(subscriber -> {
            ActivityResultLauncher<String[]> launcher = ((ComponentActivity) activity).getActivityResultRegistry()
                    .register("rxpermissions#" + NEXT_KEY.getAndIncrement(),
                            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                                subscriber.onNext(!result.isEmpty() && !result.containsValue(false));
                                subscriber.onCompleted();
                            });
            subscriber.add(new Subscription() {
                private boolean done;

                @Override
                public void unsubscribe() {
                    done = true;
                    launcher.unregister();
                }

                @Override
                public boolean isUnsubscribed() {
                    return done;
                }
            });
            launcher.launch(permissions);
        });
    }
}
