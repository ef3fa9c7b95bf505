package com.ixrirel.qbag.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * A page drawn under a translucent status bar does not shrink for the soft keyboard; fixContent
 * makes its content follow the visible part of the window.
 */
public class KeyboardUtil {

    public static boolean needsContentFix(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;
        return (flags & (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_FULLSCREEN)) != 0;
    }

    public static void fixContent(View content) {
        final View child = ((ViewGroup) content).getChildAt(0);
        if (child == null) {
            return;
        }
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                child.getWindowVisibleDisplayFrame(visible);
                int height = visible.bottom;
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (height > 0 && params.height != height) {
                    params.height = height;
                    child.requestLayout();
                }
            }
        });
    }
}
