/*
 * Registers, at construction, the native handlers that a BridgeWebView page can call by name. It
 * keeps the callbacks of login and scan so the host can answer them later through the getters. The
 * ad handlers parse optional JSON parameters, wait for TtAdInitializer to report that the ad SDK
 * is ready, then let TTAdManager load the ad and answer the page through the same callback. A
 * parse or init failure answers "error".
 */
package com.ixrirel.qbag.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.ixrirel.qbag.util.ad.TTAdManager;
import com.ixrirel.qbag.util.ad.TtAdInitializer;
import com.ixrirel.qbag.util.ad.TtAdInitializer.TtInitListener;
import com.ixrirel.qbag.util.location.LocationHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeHandler {
    private BridgeWebView webView;
    private Context context;

    /**
     * Replaced on each login call and held until it is read through getLoginCallback.
     */
    private CallBackFunction loginCallback;

    /**
     * Holds the callback of the latest scan request made from an Activity context.
     */
    private CallBackFunction scanCallback;

    public JsBridgeHandler(Context context, BridgeWebView webView) {
        this.webView = webView;
        this.context = context;
        registerHandlers();
    }

    private void registerHandlers() {
        //默认handler

        webView.setDefaultHandler(new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Messages sent without a handler name are shown as a short toast, and the
                // function is never called.
                Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
            }
        });

        // 扫描
        webView.registerHandler("scan", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                // Starts the scan flow with request code 301 and the title 扫一扫; this handler does
                // not keep the page's callback.
                new ScanPermissionHelper(context).startScan((Activity) context,
                        301, "扫一扫");
            }
        });

        webView.registerHandler("playRewardVideo", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction callback) {

                try {

                    String codeId = "YOUR_REWARD_VIDEO_CODE_ID";

                    int orientation = 1;

                    // A null or empty payload keeps the defaults. With
                    // {"codeId":"945","orientation":2} both values are replaced, and any missing
                    // key falls back to the same default through optString and optInt.
                    if (data != null && !TextUtils.isEmpty(data)) {

                        JSONObject jsonObject = new JSONObject(data);

                        codeId = jsonObject.optString("codeId", "YOUR_REWARD_VIDEO_CODE_ID");
                        orientation = jsonObject.optInt("orientation", 1);

                    }

                    System.out.println("codeIdcodeIdcodeIdcodeId:" + codeId);

                    // Copied into final locals so that the anonymous TtInitListener can capture
                    // them.
                    final String _codeId = codeId;

                    final int _orientation = orientation;

                    // The ad loads only after the SDK reports success; onFail answers the page
                    // with "error" instead.
                    TtAdInitializer.getInstance(new TtInitListener() {
                        @Override
                        public void success() {
                            new TTAdManager(context).loadRewardVideoAd(_codeId, _orientation, callback);
                        }

                        @Override
                        public void onFail() {
                            callback.onCallBack("error");
                        }
                    });

                } catch (JSONException e) {
                    // Reached when data is not valid JSON; the page still gets the answer "error".
                    e.printStackTrace();
                    callback.onCallBack("error");
                }

            }
        });

        webView.registerHandler("playFullScreenVideoAd", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction callback) {

                try {
                    DebugLog.logDebug("playFullScreenVideoAd" + data);

                    String codeId = "YOUR_FULL_SCREEN_VIDEO_CODE_ID";
                    int orientation = 1;

                    // Same parsing and defaults as playRewardVideo, but with the full-screen
                    // default code id.
                    if (data != null && !TextUtils.isEmpty(data)) {
                        JSONObject jsonObject = new JSONObject(data);
                        codeId = jsonObject.optString("codeId", "YOUR_FULL_SCREEN_VIDEO_CODE_ID");
                        orientation = jsonObject.optInt("orientation", 1);

                    }

                    System.out.println("codeIdcodeIdcodeIdcodeId:" + codeId);

                    final String _codeId = codeId;

                    final int _orientation = orientation;

                    TtAdInitializer.getInstance(new TtInitListener() {
                        @Override
                        public void success() {
                            // The callback is handed on so that TTAdManager can answer the page.
                            new TTAdManager(context).loadFullScreenVideoAd(_codeId, _orientation, callback);
                        }

                        @Override
                        public void onFail() {
                            callback.onCallBack("error");
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onCallBack("error");
                }

            }
        });



        // 获取定位信息
        webView.registerHandler("getLocation", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // LocationHelper receives the callback directly and answers it itself.
                new LocationHelper(context).requestLocation(function);
            }
        });

        // 唤起登录页面
        webView.registerHandler("login", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Kept so the host can answer this request later through getLoginCallback; this
                // handler never calls it.
                loginCallback = function;
                AndroidUtil.navigateToLogin(context);
            }
        });

        // 扫描
        webView.registerHandler("scan", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only an Activity can host the scan flow; any other context gets an immediate
                // error code.
                if (context instanceof Activity) {
                    scanCallback = function;
                    new ScanPermissionHelper(context).startScan((Activity) context,
                            301, "扫一扫");
                } else {
                    function.onCallBack("错误代码NOTACT");
                }

            }
        });

    }

    /**
     * Null until the page has called login.
     */
    public CallBackFunction getLoginCallback() {
        return loginCallback;
    }

    /**
     * Null until a scan has been requested from an Activity context.
     */
    public CallBackFunction getScanCallback() {
        return scanCallback;
    }

}
