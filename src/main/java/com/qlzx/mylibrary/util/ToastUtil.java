package com.qlzx.mylibrary.util;

import android.content.Context;

public class ToastUtil {

    public static void show(Context context, String text) {
        new com.ixrirel.qbag.util.ToastUtil(context).showMessage(text);
    }
}
