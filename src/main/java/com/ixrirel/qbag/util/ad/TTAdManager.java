/*
 * Loads and immediately shows reward and full-screen video ads through the TTAdSdk library,
 * reporting their outcome to a JS-bridge CallBackFunction as the strings "error" or "adClose".
 * Construction calls init, which records whether a loading dialog is wanted, shows it, and creates
 * the shared TTAdNative. Each load method builds its request with buildAdSlot, then registers
 * listeners that display the ad once it is cached, report to the caller and hide the loading
 * dialog. The loading dialog is touched only when the context is a BaseActivity and loadingShown
 * is true. The isDownloading flag is shared by the download listeners of both ad kinds.
 */
package com.ixrirel.qbag.util.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.util.ToastUtil;
import com.ixrirel.qbag.util.DebugLog;

/**
 * 穿山甲广告相关管理
 */
public class TTAdManager {

    /**
     * Used to create the TTAdNative, to show ads (which requires an Activity), for toasts, and as
     * the host of the loading dialog.
     */
    Context context;
    private TTAdNative adNative;
    /**
     * Private and never reassigned in this class, so buildAdSlot always takes its express-view
     * branch.
     */
    private boolean useExpressView = true;

    /**
     * Set true on the first onDownloadActive and reset on onIdle; a single field serves both ad
     * kinds, so their download listeners share this state.
     */
    private boolean isDownloading = false;
    /**
     * Gates showLoading and hideLoading; set once in init from the constructor argument.
     */
    private boolean loadingShown = false;

    public TTAdManager(Context context) {
        this.context = context;
        // Passes false, so this constructor never shows or hides a loading dialog.
        init(false);
    }

    public TTAdManager(Context context, boolean shown) {
        this.context = context;
        init(shown);
    }

    /**
     * 初始化，创建 TTAdNative
     */
    public void init(boolean shown) {
        // Must be assigned before showLoading runs, because showLoading reads it.
        this.loadingShown = shown;
        try {
            // The dialog opened here stays up until an ad callback or the catch block below calls
            // hideLoading.
            showLoading();
            adNative = TTAdSdk.getAdManager().createAdNative(context);
        } catch (Exception e) {
            e.printStackTrace();
            // When creation throws, adNative stays null, so each later load call reports "error"
            // at once without contacting the SDK.
            hideLoading();
        }
    }

    /**
     * 判断 Context 是不是 BaseActivity 类型
     *
     * @return true-BaseActivity
     */
    private boolean isBaseActivity() {
        return context instanceof BaseActivity;
    }

    /**
     * Loads a reward video and shows it from onRewardVideoCached(ad); function receives "error"
     * when adNative is missing, loading fails or playback fails, and "adClose" when the ad is
     * closed.
     */
    public void loadRewardVideoAd(String codeId, int orientation, CallBackFunction function) {
        AdSlot adSlot = buildAdSlot(codeId, orientation);
        // Null only when createAdNative threw in init.
        if (adNative == null) {
            function.onCallBack("error");// 视频加载失败状态 error
            return;
        }
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("TTAdMgr", "Callback --> onError: " + code + ", " + message);
                function.onCallBack("error");// 视频加载失败状态 error
                hideLoading();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e("TTAdMgr", "Callback --> onRewardVideoAdLoad");
                // Of these playback events, only onAdClose and onVideoError reach the caller;
                // reward verification and skips are only logged, so the caller gets no
                // reward-specific result.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        function.onCallBack("adClose");// 广告关闭状态
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("TTAdMgr", "Callback --> rewardVideoAd error");
                        hideLoading();
                        function.onCallBack("error");// 视频播放失败状态 error
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        Log.e("TTAdMgr", "Callback --> rewardVerify");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("TTAdMgr", "Callback --> rewardVideoAd has onSkippedVideo");
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }
                });
                // Play-again events are only logged; none of them reaches function.
                ad.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("TTAdMgr", "Callback --> rewardPlayAgain error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.e("TTAdMgr", "Callback --> " + logString);
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("TTAdMgr", "Callback --> rewardPlayAgain has onSkippedVideo");
                    }
                });
                // Only onIdle and onDownloadActive change state here, toggling isDownloading; no
                // toast is shown for reward-video downloads.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        isDownloading = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        String logString = "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" +
                                currBytes + ",fileName=" + fileName + ",appName=" + appName;
                        if (!isDownloading) {
                            isDownloading = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        String logString = "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes +
                                ",fileName=" + fileName + ",appName=" + appName;
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        String logString = "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes +
                                ",fileName=" + fileName + ",appName=" + appName;
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        String logString = "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" +
                                fileName + ",appName=" + appName;
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        String logString = "onInstalled==,fileName=" + fileName + ",appName=" + appName;
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                // The no-argument variant only logs; the ad is shown from the overload that
                // receives it.
                Log.e("TTAdMgr", "Callback --> onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.e("TTAdMgr", "Callback --> onRewardVideoCached TTRewardVideoAd");
                // showRewardVideoAd needs an Activity; with any other context a "video failed to
                // load" toast is shown instead, and function is not called in that case.
                if (context instanceof Activity) {
                    ad.showRewardVideoAd((Activity) context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "qbag");
                } else {
                    new ToastUtil(context).showMessage("视频加载失败");
                }
                // Runs in both branches, so the dialog closes whether or not the ad was shown.
                hideLoading();
            }
        });
    }

    /**
     * Loads a full-screen video and shows it when cached; function receives "error" when adNative
     * is missing or loading fails, and "adClose" when the ad is closed.
     */
    public void loadFullScreenVideoAd(String codeId, int orientation, CallBackFunction function) {
        AdSlot adSlot = buildAdSlot(codeId, orientation);
        if (adNative == null) {
            function.onCallBack("error");// 视频加载失败状态 error
            return;
        }
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("TTAdMgr", "Callback --> onError: " + code + ", " + message);
                // ToastUtils.showToast has an empty body, so no message is displayed here.
                ToastUtils.showToast(context, message);
                function.onCallBack("error");// 视频加载失败状态 error
                hideLoading();
            }

            @Override
            public void onFullScreenVideoCached() {
                DebugLog.logDebug("Callback ---------------------");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.e("TTAdMgr", "Callback --> onFullScreenVideoCached");
                // Hidden before the show call, so the dialog does not cover the ad.
                hideLoading();
                // Casts the context to Activity without a check; the scene is GAME_GIFT_BONUS and
                // the custom scene string is null.
                ad.showFullScreenVideoAd((Activity) context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                Log.e("TTAdMgr", "Callback --> onFullScreenVideoAdLoad");
                // This listener has no error callback, so once loading has succeeded the caller
                // only ever hears "adClose".
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        // hideLoading can run twice for one ad (on cache and on show); each call
                        // posts a separate cancelLoading.
                        hideLoading();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        function.onCallBack("adClose");// 视频广告关闭状态
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        isDownloading = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        String logString = "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" +
                                currBytes + ",fileName=" + fileName + ",appName=" + appName;
                        // A toast is attempted only on the transition from not downloading to
                        // downloading. For example, ten progress callbacks in a row give one
                        // attempt, and the next attempt comes only after onIdle resets the flag.
                        if (!isDownloading) {
                            isDownloading = true;
                            ToastUtils.showToast(context, "下载中，点击下载区域暂停", Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        String logString = "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes +
                                ",fileName=" + fileName + ",appName=" + appName;
                        ToastUtils.showToast(context, "下载暂停，点击下载区域继续", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        String logString = "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes +
                                ",fileName=" + fileName + ",appName=" + appName;
                        ToastUtils.showToast(context, "下载失败，点击下载区域重新下载", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        String logString = "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" +
                                fileName + ",appName=" + appName;
                        ToastUtils.showToast(context, "下载完成，点击下载区域重新下载", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        String logString = "onInstalled==,fileName=" + fileName + ",appName=" + appName;
                        ToastUtils.showToast(context, "安装完成，点击下载区域打开", Toast.LENGTH_LONG);
                    }
                });
            }
        });
    }

    /**
     * 创建 AdSlot
     *
     * @param codeId ad code id
     * @return AdSlot
     */
    private AdSlot buildAdSlot(String codeId, int orientation) {
        // Both branches set the code id and orientation, disable deep links and use PRELOAD; the
        // express branch also requests a 500 by 500 template view.
        AdSlot adSlot;
        if (useExpressView) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(false)
                    .setOrientation(orientation)       // 创建横竖屏代码位
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .setExpressViewAcceptedSize(500, 500) //期望模板广告view的size
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setOrientation(orientation)       // 创建横竖屏代码位
                    .setSupportDeepLink(false)
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .build();
        }
        return adSlot;
    }

    /**
     * 显示加载对话框
     */
    private void showLoading() {
        // Both conditions are required, so a plain Activity context or a false loadingShown makes
        // this a no-op.
        if (isBaseActivity() && loadingShown) {
            final BaseActivity activity = (BaseActivity) context;
            // Posted with runOnUiThread so the dialog is always changed on the UI thread,
            // whichever thread calls this method.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showLoading();
                }
            });
        }
    }

    /**
     * 取消加载对话框
     */
    private void hideLoading() {
        // Uses the same guard as showLoading, so the dialog is only cancelled under the conditions
        // in which it could have been shown.
        if (isBaseActivity() && loadingShown) {
            final BaseActivity activity = (BaseActivity) context;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.cancelLoading();
                }
            });
        }
    }
}
