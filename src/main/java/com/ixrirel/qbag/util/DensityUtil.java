package com.ixrirel.qbag.util;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to whole pixels, rounded: 20dp at density 3 gives 60.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtil.getScreenHeight(context);
    }
}
