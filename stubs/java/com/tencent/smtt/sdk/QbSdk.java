// Stand-in for X5's QbSdk (a renderer's loader): the system WebView is used, so there is nothing to load.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    public interface PreInitCallback {
        void onViewInitFinished(boolean x5InUse);

        void onCoreInitFinished();
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    /** There is no file reader: says so and returns -1. */
    public static int openFileReader(Context context, String filePath, HashMap<String, String> params, ValueCallback<String> callback) {
        Toast.makeText(context, "无法打开文件", Toast.LENGTH_SHORT).show();
        if (callback != null) {
            callback.onReceiveValue("openFileReader failed");
        }
        return -1;
    }
}
