package com.melvolin;

import android.app.Application;

/**
 * Holds the design width, in dp, that ScreenHelper fits screens to.
 */
public class ScreenAdapter {

    static int designWidth = 360;

    public static void init(Application application, int designWidthDp) {
        designWidth = designWidthDp;
        ScreenHelper.fit(application.getResources().getDisplayMetrics());
    }
}
