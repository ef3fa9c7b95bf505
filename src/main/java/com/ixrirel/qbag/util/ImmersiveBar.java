package com.ixrirel.qbag.util;

import android.app.Activity;

/**
 * Draws a page under a transparent status bar: ImmersiveBar.with(activity).init().
 */
public class ImmersiveBar {

    private final Activity activity;

    private ImmersiveBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersiveBar with(Activity activity) {
        return new ImmersiveBar(activity);
    }

    public void init() {
        StatusBarUtil.setTranslucent(activity);
    }
}
