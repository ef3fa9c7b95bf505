// Stand-in for the Douyin open SDK's settings.
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {

    public DouYinOpenConfig(String clientKey) {
    }
}
