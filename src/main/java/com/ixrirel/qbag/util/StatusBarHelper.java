package com.ixrirel.qbag.util;

import android.app.Activity;
import android.os.Build;

/**
 * Android沉浸式兼容
 */
public class StatusBarHelper {

    /**
     * 设置沉浸式
     *
     * @param activity activity
     * @param light    黑色字体
     */
    public static void setStatusBarLight(Activity activity, boolean light) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // L or later
            LollipopStatusBar.setStatusBarLight(activity, light);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat or later
            KitKatStatusBar.setTranslucentStatus(activity);
        }
    }
}
