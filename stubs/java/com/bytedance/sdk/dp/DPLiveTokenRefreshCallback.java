// Stand-in for the ByteDance content SDK's live-token refresh callback.
package com.bytedance.sdk.dp;

public interface DPLiveTokenRefreshCallback {

    void onFailed(Exception e);
}
