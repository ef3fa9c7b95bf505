// Stand-in for the ByteDance content SDK's live-room token.
package com.bytedance.sdk.dp;

public class DPLiveTokenInfo {
}
