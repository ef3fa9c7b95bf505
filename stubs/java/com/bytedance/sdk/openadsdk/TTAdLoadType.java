// Stand-in for the ByteDance ad SDK's load types.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
