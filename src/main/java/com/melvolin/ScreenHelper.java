package com.melvolin;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Scales a screen's density so that the design width of ScreenAdapter spans the screen's width.
 */
public class ScreenHelper {

    public static void adaptScreen(Activity activity) {
        fit(activity.getResources().getDisplayMetrics());
    }

    static void fit(DisplayMetrics metrics) {
        float density = (float) metrics.widthPixels / ScreenAdapter.designWidth;
        metrics.scaledDensity = metrics.scaledDensity / metrics.density * density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
