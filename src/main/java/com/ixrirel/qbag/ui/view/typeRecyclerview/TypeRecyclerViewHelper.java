package com.ixrirel.qbag.ui.view.typeRecyclerview;

/**
 * Switch of the home page's sideways category list; nothing else in the app reads it.
 */
public class TypeRecyclerViewHelper {

    private static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        TypeRecyclerViewHelper.enabled = enabled;
    }
}
