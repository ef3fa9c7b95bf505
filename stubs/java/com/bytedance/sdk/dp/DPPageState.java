// Stand-in for the ByteDance content SDK's page state (never reported by the stand-in).
package com.bytedance.sdk.dp;

public class DPPageState {
}
