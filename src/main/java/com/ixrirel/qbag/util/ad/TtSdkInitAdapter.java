/*
 * Receives the TTAdSdk init result. On failure it sets initSuccess to false and calls onFail(). On
 * success it does not notify the listener itself; it starts AdSdkManager.initSdk with a
 * DpInitListenerAdapter, so the listener hears success or failure only after DPSdk finishes.
 */
package com.ixrirel.qbag.util.ad;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.util.DebugLog;

class TtSdkInitAdapter implements TTAdSdk.InitCallback{
    
    final TtAdInitializer initializer;
    final TtAdInitializer.TtInitListener listener;

    TtSdkInitAdapter(TtAdInitializer initializer, TtAdInitializer.TtInitListener listener) {
        this.initializer = initializer;
        this.listener = listener;
    }

    @Override
    public void fail(int i, String s) {
        initializer.initSuccess = false;
        if (listener != null) {
            listener.onFail();
        }
        DebugLog.logDebug("TTAdSdk init fail：" + s);
    }

    @Override
    public void success() {
        AdSdkManager.getInstance().initSdk(App.getInstance(), new DpInitListenerAdapter(this));
        DebugLog.logDebug("TTAdSdk init success：");
    }
}
