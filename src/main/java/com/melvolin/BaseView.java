package com.melvolin;

import android.app.Activity;
import android.view.ViewGroup;

public class BaseView {

    public static void setTransparentStatusBar(Activity activity) {
        StatusBarHelper.with(activity).apply();
    }

    /**
     * A transparent status bar with the page kept below it.
     */
    public static void init(Activity activity) {
        setTransparentStatusBar(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.getChildAt(0).setFitsSystemWindows(true);
    }
}
