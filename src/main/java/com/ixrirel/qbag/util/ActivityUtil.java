package com.ixrirel.qbag.util;

import android.app.Activity;
import android.view.WindowManager;

public class ActivityUtil {

    /**
     * A page opens with the keyboard hidden and resizes when it shows.
     */
    public static void setup(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
