// Stand-in for the ByteDance (Pangle) ad SDK entry point: init succeeds at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static boolean initSuccess;

    public static void init(Context context, TTAdConfig config, final InitCallback callback) {
        initSuccess = true;
        AdPlaceholder.post(() -> callback.success());
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }
}
