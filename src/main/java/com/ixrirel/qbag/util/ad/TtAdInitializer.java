/*
 * Starts the ad SDK once and reports its init result to listeners. The first getInstance call
 * creates the instance, and its constructor calls TTAdSdk.init with a TtSdkInitAdapter that
 * carries that first listener. Later calls pass TTAdSdk.isInitSuccess() to their own listener
 * right away and do not wait for a pending init.
 */
package com.ixrirel.qbag.util.ad;

import android.app.Application;

import com.bytedance.applog.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.util.DebugLog;

public class TtAdInitializer {

    /**
     * Set to false by TtSdkInitAdapter on ad SDK failure, and to the DPSdk result by
     * DpInitListenerAdapter.
     */
    public boolean initSuccess;
    public static TtAdInitializer instance;

    private TtAdInitializer(final Application application, final TtInitListener listener) {

        TTAdConfig config = new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .needClearTaskReset()
                //开启 TextureView 播放视频
                .useTextureView(true)
                .appName(application.getString(R.string.app_name))
                .titleBarTheme(0)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType()
                .supportMultiProcess(true)
                .build();
        TTAdSdk.init(application, config, new TtSdkInitAdapter(this, listener));
    }

    /**
     * A null listener is ignored. Otherwise the current TTAdSdk state picks exactly one of
     * success() or onFail().
     */
    private void notifyInitResult(TtInitListener listener) {
        if (listener != null) {
            if (TTAdSdk.isInitSuccess()) {
                DebugLog.logDebug("TTAdInitSDK success");
                listener.success();
            } else {
                listener.onFail();
                DebugLog.logDebug("TTAdInitSDK fail");
            }
        }
    }



    /**
     * The else branch inside the lock covers a thread that lost the race to create the instance,
     * so its listener still gets a result.
     */
    public static TtAdInitializer getInstance(TtInitListener listener) {
        if (instance == null) {
            synchronized (TtAdInitializer.class) {
                if (instance == null) {
                    DebugLog.logDebug("LLLLLLLL");
                    instance = new TtAdInitializer(App.getInstance(), listener);
                } else {
                    instance.notifyInitResult(listener);
                }
            }
        } else {
            instance.notifyInitResult(listener);
        }

        return instance;
    }


    public interface TtInitListener {
        void success();

        void onFail();
    }
}
