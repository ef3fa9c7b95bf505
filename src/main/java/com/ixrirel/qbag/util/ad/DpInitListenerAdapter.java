/*
 * Passes the DPSdk init result back into the TtAdInitializer flow. It stores the boolean in the
 * shared initializer's initSuccess, then maps true to the original TtInitListener's success() and
 * false to its onFail(), skipping both when that listener is null.
 */
package com.ixrirel.qbag.util.ad;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.ixrirel.qbag.util.DebugLog;

class DpInitListenerAdapter implements DPSdkConfig.InitListener {

    final TtSdkInitAdapter adapter;

    DpInitListenerAdapter(TtSdkInitAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInitComplete(boolean b) {
        DebugLog.logDebug("TTAdSdk init onInitComplete：" + b);
        adapter.initializer.initSuccess = b;
        if (adapter.listener != null) {
            if(b) {
                adapter.listener.success();
            } else {
                adapter.listener.onFail();
            }
        }
    }
}
