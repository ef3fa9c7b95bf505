// Stand-in for the ByteDance content SDK's banner settings.
package com.bytedance.sdk.dp;

public class DPWidgetBannerParams {

    public static DPWidgetBannerParams obtain() {
        return new DPWidgetBannerParams();
    }

    public DPWidgetBannerParams height(int height) {
        return this;
    }

    public DPWidgetBannerParams showUp(boolean show) {
        return this;
    }

    public DPWidgetBannerParams radius(float[] radii) {
        return this;
    }
}
