package com.ixrirel.qbag.util;

import android.app.Activity;

/**
 * Android 5.0 and later: a transparent status bar over the page.
 */
public class LollipopStatusBar {

    /**
     * @param light 黑色字体
     */
    public static void setStatusBarLight(Activity activity, boolean light) {
        StatusBarUtil.setTranslucent(activity);
        if (light) {
            StatusBarUtil.setDarkMode(activity);
        } else {
            StatusBarUtil.setLightMode(activity);
        }
    }
}
