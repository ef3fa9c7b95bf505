package com.melvolin;

import android.app.Activity;

import com.ixrirel.qbag.util.KitKatStatusBar;
import com.ixrirel.qbag.util.StatusBarUtil;

/**
 * Lays a screen out under a transparent status bar, through the app's status bar helpers.
 */
public class StatusBarHelper {

    private final Activity activity;

    private StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity);
    }

    public void apply() {
        StatusBarUtil.setTranslucent(activity);
    }

    public static void setFullScreenTranslucent(Activity activity) {
        KitKatStatusBar.setTranslucentStatus(activity);
    }
}
