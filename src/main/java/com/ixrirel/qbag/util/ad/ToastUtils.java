/*
 * Offers two toast entry points for the ad code; both ignore their arguments and return.
 */
package com.ixrirel.qbag.util.ad;

import android.content.Context;

/**
 * Toast 提示，当前不显示任何内容
 */
public final class ToastUtils {

    public static void showToast(Context context, String content) {
    }

    public static void showToast(Context context, String content, int duration) {
    }
}
