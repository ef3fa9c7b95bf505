/*
 * Implements the live SDK's token-injection hook, but getTokenInfo returns no token: every call
 * throws NullPointerException.
 */
package com.ixrirel.qbag.util.ttsdk.live.auth;

import com.bytedance.sdk.dp.DPLiveTokenInfo;
import com.bytedance.sdk.dp.IDPLiveTokenInjectionAuth;

public class DouyinTokenInjection implements IDPLiveTokenInjectionAuth {
    @Override
    public DPLiveTokenInfo getTokenInfo() {
        // no token info is available here
        throw new NullPointerException();
    }
}
