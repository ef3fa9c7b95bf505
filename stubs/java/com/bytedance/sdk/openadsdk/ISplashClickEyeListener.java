// Stand-in for the ByteDance ad SDK's splash "click eye" callbacks.
package com.bytedance.sdk.openadsdk;

public interface ISplashClickEyeListener {

    void onSplashClickEyeAnimationStart();

    void onSplashClickEyeAnimationFinish();

    boolean isSupportSplashClickEye(boolean zoomOut);
}
