// Stands in for AndPermission's permission request: checks the runtime permissions, asks for the
// missing ones through the activity, then calls the granted or the denied action.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class Request {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private String[] permissions = new String[0];
    private Action granted;
    private Action denied;

    Request(Context context) {
        this.context = context;
    }

    public Request permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Request onGranted(Action granted) {
        this.granted = granted;
        return this;
    }

    public Request onDenied(Action denied) {
        this.denied = denied;
        return this;
    }

    /**
     * All already granted: the granted action at once. Otherwise the activity asks for them and the
     * answer decides; without an activity to ask through, the missing ones count as denied.
     */
    public void start() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            done(missing);
            return;
        }
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof ComponentActivity)) {
            done(missing);
            return;
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) c).getActivityResultRegistry().register(
                "andpermission#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    List<String> refused = new ArrayList<>();
                    for (String permission : missing) {
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            refused.add(permission);
                        }
                    }
                    done(refused);
                }));
        launcher.get().launch(missing.toArray(new String[0]));
    }

    private void done(List<String> refused) {
        if (refused.isEmpty()) {
            if (granted != null) {
                granted.onAction(Arrays.asList(permissions));
            }
        } else if (denied != null) {
            denied.onAction(refused);
        }
    }
}
