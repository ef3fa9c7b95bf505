// Stand-in for the ByteDance content SDK's live-token source.
package com.bytedance.sdk.dp;

public interface IDPLiveTokenInjectionAuth {

    DPLiveTokenInfo getTokenInfo();
}
