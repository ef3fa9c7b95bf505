package com.ixrirel.qbag.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Android 4.4: the status bar can only be made translucent.
 */
public class KitKatStatusBar {

    public static void setTranslucentStatus(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
