/*
 * Launch screen that sends the user either to login or, after fetching index data, to the main
 * screen, and may show a full-screen or half-size splash ad first. On the first run an agreement
 * dialog gates everything and no ad is requested. Later runs request an ad only when App's
 * company-name flag is "0", and an ad error, timeout, skip or end of display calls goNextPage.
 * goNextPage sends users without a token to ActWxLogin; otherwise it asks UserPresenter for index
 * data, whose IndexBean result arrives in onSuccess and opens ActMain. showBanner copies the Show
 * data's numbered switches into App-wide fields, while SplashClickEyeListener and the
 * SplashClickEye singleton handle the ad's click-eye animation and release the stored ad.
 */
package com.ixrirel.qbag.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.IndexBean;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.Show;
import com.ixrirel.qbag.model.bean.VerSion;
import com.ixrirel.qbag.presenter.user.UserPresenter;
import com.ixrirel.qbag.presenter.view.MyInfoView;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.AppPreferences;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.DensityUtil;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.DisplayUtil;
import com.ixrirel.qbag.util.ad.SplashClickEye;
import com.ixrirel.qbag.util.ad.TtAdInitializer;

import java.lang.ref.SoftReference;

/**
 * Implements MyInfoView so UserPresenter can deliver index data, switch settings, version and
 * login info back here; only onSuccess(Object) and showBanner act on what they receive.
 */
public class ActSplash extends BaseActivity<UserPresenter> implements MyInfoView {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * When true, the ad slot asks for an express template with a fixed accepted size instead of an
     * image sized from the screen.
     */
    private boolean expressViewMode = false;
    //半屏 模式
    private boolean halfSizeMode = false;
    /**
     * Half-size layout that wraps mSplashSplashContainer; it is shown instead of mSplashContainer
     * when halfSizeMode is set.
     */
    @BindView(R.id.splash_half_size_layout)
    LinearLayout mSplashHalfSizeLayout;
    @BindView(R.id.lay_logo)
    LinearLayout mLaylogo;

    @BindView(R.id.splash_splash_container)
    FrameLayout mSplashSplashContainer;
    private TTAdNative adNative;
    /**
     * Created in showClickEyeSplash, and only when SplashClickEye already holds an ad.
     */
    private SplashClickEyeListener clickEyeListener;
    /**
     * Passed to SplashClickEyeListener as finishOnAnimEnd. While it is true, the listener starts
     * the click-eye animation and may finish this activity when the animation ends.
     */
    private boolean clickEyeAllowed = true;
    /**
     * wasStopped is set in onStop and lets onResume move on once the user comes back to this
     * screen.
     */
    private boolean adSkipped, wasStopped;

    /**
     * Copied from AppPreferences in initEventAndData. While it is true, no ad is requested and
     * onResume does not navigate, which leaves the agreement dialog in charge.
     */
    private boolean isFirstIn = true;

    /**
     * Window features and flags are set here because feature requests only take effect before the
     * content view is set; the return value is the splash layout resource.
     */
    @Override
    protected int getLayout() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 适配 刘海屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P onward, SHORT_EDGES lets the window draw into a display cutout on the
            // short edges; the constant is absent on older releases, hence the version check.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData() {
        // Agreement text is built as HTML, with two in-app links to the user agreement and the
        // privacy policy, for the dialog shown on the first run.
        StringBuffer sb = new StringBuffer();
        sb.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;本应用尊重并保护所有用户的个人隐私，为了给您提供更准确、更有个性化的服务，本应用会按照隐私政策的规定使用和披露您的个人信息。可阅读")
                .append("<a href='qbag://wap/html?id=1'>《用户协议》</a>")
                .append("和")
                .append("<a href='qbag://wap/html?id=2'>《隐私政策》</a>");
        // The first-run flag decides between the agreement dialog and the ad path.
        isFirstIn = AppPreferences.getInstance(this).isInitFirst();
        AppPreferences.getInstance(this).isCanLoadAd();
        DebugLog.logDebug(isFirstIn + ":isFirstIn");

        if (isFirstIn) {
            // The dialog gets two listeners: one continues through goNextPage and the other
            // finishes the activity. Which button maps to which is decided inside AndroidUtil.
            AndroidUtil.showAgreementDialog(this, "隐私政策", sb.toString(), "不同意并退出APP", "同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    goNextPage();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).show();
        } else {
            // The ad path runs only when App's company-name value is "0", which showBanner stores
            // when no switch data comes back or switch 16 has status 0. Any other value goes
            // straight to goNextPage.
            if (App.getInstance().getCompanyName().equals("0")) {
                // A failed SDK initialisation falls back to normal navigation, so a broken ad
                // setup does not keep the user on this screen.
                TtAdInitializer.getInstance(new TtAdInitializer.TtInitListener() {
                    @Override
                    public void onFail() {
                        goNextPage();
                    }

                    @Override
                    public void success() {
                        // runOnUiThread ensures loadSplashAd, which creates the loader and adds
                        // views, runs on the main thread no matter which thread success() is
                        // called from.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadSplashAd();
                            }
                        });

                    }
                });
            } else {
                goNextPage();
            }
        }

        ClickHelper.setOnDebouncedClick(mLaylogo, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
            }
        });
        // The version code is sent as a string. This request runs on every launch, including the
        // first, regardless of the dialog and ad branches above.
        String versionCode = AndroidUtil.getVersionCode(mContext) + "";
        mPresenter.loadAdvertisement(versionCode);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Only logs any URI carried by the launching intent; nothing else here reads it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (null != intent) {
            Uri uri = intent.getData();
            if (null != uri) {
                Log.e(TAG, "uri=" + uri);

            }
        }
    }

    /**
     * Releases the ad held by the SplashClickEye singleton so it does not outlive this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (SplashClickEye.getInstance() != null) {
            SplashClickEye.getInstance().clearAd();
        }
    }

    /**
     * Same URI logging for intents delivered to an already running instance.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != intent) {
            Uri uri = intent.getData();
            if (null != uri) {
                Log.e(TAG, "uri=" + uri);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * If this screen was stopped earlier and this is not the first run, returning to it moves
     * straight on instead of leaving the user on the splash. On the first run the dialog is left
     * showing.
     */
    @Override
    protected void onResume() {
        if (wasStopped && !isFirstIn) {
            goNextPage();

        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set after super.onStop so the next onResume knows the screen was left once.
        wasStopped = true;
    }

    /**
     * 跳转到下一页
     */
    private void goNextPage() {

        LogInfo account = App.getInstance().getLogInfo();
        // Emptying the full-size container removes any splash ad view before navigation.
        if (null != mSplashContainer) {
            mSplashContainer.removeAllViews();
        }
        // No stored login record, or one with an empty token, means the user must log in.
        if (MiscUtil.isEmpty2(account) || TextUtils.isEmpty(account.getToken())) {
            gotoLogin();
        } else {
            // With a token, navigation waits for UserPresenter's index result. onSuccess handles
            // that result and opens ActMain.
            mPresenter.loadIndex();
        }
    }

    /**
     * 显示点睛view
     */
    private void showClickEyeSplash(View splashView) {
        // Uses the ad already stored in SplashClickEye, not the ad passed to onSplashAdLoad. If
        // the holder has none, or the view is null, no click-eye listener is set.
        TTSplashAd ad = SplashClickEye.getInstance().getAd();
        if (ad != null && splashView != null) {
            clickEyeListener = new SplashClickEyeListener(this, ad, mSplashContainer, clickEyeAllowed);
            ad.setSplashClickEyeListener(clickEyeListener);
            // Hands the ad, its view and the window's decor view to SplashClickEye for the later
            // click-eye animation.
            SplashClickEye.getInstance().setSplashAd(ad, splashView, getWindow()
                    .getDecorView());
        }
    }

    /**
     * finish() removes the splash from the back stack, so Back from login does not return here.
     */
    private void gotoLogin() {
        Intent intent = new Intent(this, ActWxLogin.class);
        startActivity(intent);
        finish();
    }

    private void loadSplashAd() {
        DebugLog.logDebug("setSplashInteractionListener====");
        // A new loader, bound to this activity, is created on each call.
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        // Marks the ad as shown before loading. isSupportSplashClickEye later overwrites this with
        // the zoomOut value, and onSplashClickEyeAnimationFinish reads it.
        SplashClickEye.getInstance().setShown(true);
        // Screen size feeds the non-express slot: the floats are cast to int and 80 is taken off
        // the height, so a 1080 by 2340 screen requests an image of 1080 by 2260.
        float dp2pxWidth = DisplayUtil.getScreenWidth(this);
        float dp2pxHeight = DensityUtil.getScreenHeight(this);

        System.out.println("expressViewHeight:" + dp2pxHeight);

        AdSlot adSlot;
        // Express mode asks for a fixed 1080 by 1920 accepted size; otherwise the image size
        // follows the screen.
        if (expressViewMode) {
            //设置个性化模板广告请求的宽高
            adSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_SPLASH_CODE_ID")
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .setExpressViewAcceptedSize(1080, 1920)
                    .build();
        } else {
            //设置非个性化模板广告请求宽高
            adSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_SPLASH_CODE_ID")
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .setImageAcceptedSize((int) dp2pxWidth, (int) dp2pxHeight - 80)
                    .build();
        }
        // Both the error and the timeout callbacks end in goNextPage, so a failed load still moves
        // the user on.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                DebugLog.logDebug("loadSplashAd onError:" + message);
                goNextPage();
            }

            @Override
            @MainThread
            public void onTimeout() {
                DebugLog.logDebug("loadSplashAd onTimeout 开屏广告加载超时");
                goNextPage();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                DebugLog.logDebug("loadSplashAd 开屏广告请求成功");
                //获取SplashView
                if (ad == null) {
                    // A null ad ends the callback here without any navigation.
                    return;
                }
                View splashView = ad.getSplashView();
                // The splash view goes to showClickEyeSplash before it is placed on screen.
                showClickEyeSplash(splashView);
                // Half-size mode shows the half layout and its inner container and hides the full
                // container. The default path shows the full container and hides the half layout.
                if (halfSizeMode) {
                    // If the view is missing, the container is unbound or the activity is already
                    // finishing, the ad is dropped and navigation continues.
                    if (splashView != null && mSplashSplashContainer != null && !ActSplash.this.isFinishing()) {
                        mSplashHalfSizeLayout.setVisibility(View.VISIBLE);
                        mSplashSplashContainer.setVisibility(View.VISIBLE);
                        if (mSplashContainer != null) (mSplashContainer).setVisibility(View.GONE);
                        // removeAllViews before addView keeps exactly one ad view in the
                        // container.
                        mSplashSplashContainer.removeAllViews();
                        mSplashSplashContainer.addView(splashView);
                    } else {
                        goNextPage();
                    }
                } else {
                    //把SplashView 添加到ViewGroup中
                    if (splashView != null && mSplashContainer != null && !ActSplash.this.isFinishing()) {
                        mSplashContainer.setVisibility(View.VISIBLE);
                        if (mSplashHalfSizeLayout != null) mSplashHalfSizeLayout.setVisibility(View.GONE);
                        mSplashContainer.removeAllViews();
                        mSplashContainer.addView(splashView);
                    } else {
                        goNextPage();
                    }
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    // Clicks and impressions need no handling here; only a skip or the end of the
                    // display time moves the user on.
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        adSkipped = true;
                        goNextPage();
                    }

                    @Override
                    public void onAdTimeOver() {
                        goNextPage();
                    }
                });
                // Only download-type ads get a download listener.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    bindDownloadListener(ad);
                }
            }
        }, 3500);
    }

    private void bindDownloadListener(TTSplashAd ad) {
        ad.setDownloadListener(new TTAppDownloadListener() {

            // hasShow belongs to each new listener, so the "下载中..." (downloading) message is shown
            // through showError on the first progress callback only, however many follow.
            boolean hasShow = false;

            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!hasShow) {
                    showError("下载中...");
                    hasShow = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }


    /**
     * Holds the activity through a SoftReference so the ad's listener does not keep the activity
     * strongly reachable. Each use checks the reference because it may have been cleared.
     */
    public static class SplashClickEyeListener implements ISplashClickEyeListener {

        private SoftReference<Activity> activityRef;
        private TTSplashAd splashAd;
        private View splashContainer;
        /**
         * Copied from clickEyeAllowed. It gates both starting the animation and finishing the
         * activity when the animation ends.
         */
        private boolean finishOnAnimEnd = false;


        public SplashClickEyeListener(Activity activity, TTSplashAd splashAd, View splashContainer, boolean finishOnAnimEnd) {
            activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.splashContainer = splashContainer;
            this.finishOnAnimEnd = finishOnAnimEnd;
        }

        private void finishActivity() {
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().finish();
        }

        private void startClickEyeAnimation() {
            // Without an activity, ad or container there is nothing to animate, so the call
            // returns early.
            if (activityRef.get() == null || splashAd == null || splashContainer == null) {
                return;
            }

            // The activity's content view is passed as both parent views for the click-eye
            // animation.
            SplashClickEye.getInstance().showClickEye(
                    splashContainer,
                    (ViewGroup) activityRef.get().findViewById(android.R.id.content),
                    (ViewGroup) activityRef.get().findViewById(android.R.id.content),
                    new SplashClickEye.ClickEyeListener() {

                        @Override
                        public void onAnimationStart2(int duration) {

                        }

                        @Override
                        public void onAnimationEnd2() {
                            if (splashAd != null) {
                                splashAd.splashClickEyeAnimationFinish();
                            }
                        }
                    });
        }


        @Override
        public void onSplashClickEyeAnimationStart() {
            if (finishOnAnimEnd) {
                startClickEyeAnimation();
            }
        }

        @Override
        public void onSplashClickEyeAnimationFinish() {
            SplashClickEye splashClickEye = SplashClickEye.getInstance();
            boolean isShown = splashClickEye.isShown();
            // The activity finishes only if finishOnAnimEnd is set and SplashClickEye still
            // reports the ad as shown; the stored ad is cleared in every case.
            if (finishOnAnimEnd && isShown) {
                finishActivity();
            }

            splashClickEye.clearAd();
        }

        @Override
        public boolean isSupportSplashClickEye(boolean zoomOut) {
            // Stores zoomOut as SplashClickEye's shown flag, which decides whether
            // onSplashClickEyeAnimationFinish finishes the activity, and answers false to the ad.
            SplashClickEye splashClickEye = SplashClickEye.getInstance();
            splashClickEye.setShown(zoomOut);
            return false;
        }
    }


    @Override
    public void onSuccess() {

    }

    /**
     * Only an IndexBean result is acted on. Carrier rewards are copied into App when present, and
     * ActMain opens either way; other result types are ignored.
     */
    @Override
    public void onSuccess(Object data) {
        if (data instanceof IndexBean) {
            IndexBean indexBean = (IndexBean) data;
            if (indexBean.getCarrier() != null) {
                App.getInstance().setRegisterReward(indexBean.getCarrier().getRegisterReward());
                App.getInstance().setInviteReward(indexBean.getCarrier().getInviteReward());
            }
            gotoMain();
        }
    }

    /**
     * Turns the Show switch list into App-wide string flags, one setter per id from 1 to 19, each
     * storing the entry's status as text. A null Show resets all 19 to "0". Ids outside 1 to 19
     * are ignored, and if an id repeats, the last entry wins. For example, an entry with id 16 and
     * status 1 stores "1" as the company name, so the check in initEventAndData skips the ad path.
     */
    @Override
    public void showBanner(Show show) {
        if (show == null) {
            App.getInstance().setBankCard("0");
            App.getInstance().setRemark("0");
            App.getInstance().setBalance("0");
            App.getInstance().setCity("0");
            App.getInstance().setTitle("0");
            App.getInstance().setProvince("0");
            App.getInstance().setAddress("0");
            App.getInstance().setIdCard("0");
            App.getInstance().setBankName("0");
            App.getInstance().setEmail("0");
            App.getInstance().setAvatarUrl("0");
            App.getInstance().setInviteCode("0");
            App.getInstance().setNickname("0");
            App.getInstance().setMobile("0");
            App.getInstance().setPayPassword("0");
            App.getInstance().setQq("0");
            App.getInstance().setCompanyName("0");
            App.getInstance().setWechat("0");
            App.getInstance().setRealName("0");
        } else {
            // A non-empty list updates only the flags it names; the others keep their previous
            // values.
            if (show.getSwitchALL().size() != 0) {
                for (int i = 0; i < show.getSwitchALL().size(); i++) {
                    Show.ShowAllIndex br = show.getSwitchALL().get(i);
                    switch (br.getId()) {
                        case 1:
                            App.getInstance().setBankCard(br.getStatus() + "");
                            break;
                        case 2:
                            App.getInstance().setRemark(br.getStatus() + "");

                            break;
                        case 3:
                            App.getInstance().setBalance(br.getStatus() + "");
                            break;
                        case 4:
                            App.getInstance().setCity(br.getStatus() + "");
                            break;
                        case 5:
                            App.getInstance().setTitle(br.getStatus() + "");
                            break;
                        case 6:
                            App.getInstance().setProvince(br.getStatus() + "");
                            break;
                        case 7:
                            App.getInstance().setAddress(br.getStatus() + "");
                            break;
                        case 8:
                            App.getInstance().setIdCard(br.getStatus() + "");
                            break;
                        case 9:
                            App.getInstance().setBankName(br.getStatus() + "");
                            break;
                        case 10:
                            App.getInstance().setEmail(br.getStatus() + "");
                            break;
                        case 11:
                            App.getInstance().setAvatarUrl(br.getStatus() + "");
                            break;
                        case 12:
                            App.getInstance().setInviteCode(br.getStatus() + "");
                            break;
                        case 13:
                            App.getInstance().setNickname(br.getStatus() + "");
                            break;
                        case 14:
                            App.getInstance().setMobile(br.getStatus() + "");
                            break;
                        case 15:
                            App.getInstance().setPayPassword(br.getStatus() + "");
                            break;
                        case 16:
                            App.getInstance().setCompanyName(br.getStatus() + "");
                            break;
                        case 17:
                            App.getInstance().setWechat(br.getStatus() + "");
                            break;
                        case 18:
                            App.getInstance().setQq(br.getStatus() + "");
                            break;
                        case 19:
                            App.getInstance().setRealName(br.getStatus() + "");
                            break;
                    }
                }
            } else {
                // An empty list is handled the same way as a null Show.
                App.getInstance().setBankCard("0");
                App.getInstance().setRemark("0");
                App.getInstance().setBalance("0");
                App.getInstance().setCity("0");
                App.getInstance().setTitle("0");
                App.getInstance().setProvince("0");
                App.getInstance().setAddress("0");
                App.getInstance().setIdCard("0");
                App.getInstance().setBankName("0");
                App.getInstance().setEmail("0");
                App.getInstance().setAvatarUrl("0");
                App.getInstance().setInviteCode("0");
                App.getInstance().setNickname("0");
                App.getInstance().setMobile("0");
                App.getInstance().setPayPassword("0");
                App.getInstance().setQq("0");
                App.getInstance().setCompanyName("0");
                App.getInstance().setRealName("0");
                App.getInstance().setWechat("0");
            }

        }
    }

    @Override
    public void showVersion(VerSion data) {

    }

    @Override
    public void showLogInfo(LogInfo loginInfo) {

    }

    /**
     * Returns false to the base class, so swipe-back is not enabled on this screen.
     */
    @Override
    public boolean canSwipeBackEnable() {
        return false;
    }


    /**
     * finish() keeps the splash off the back stack once the main screen opens.
     */
    public void gotoMain() {
        Intent intent = new Intent(this, ActMain.class);
        startActivity(intent);
        finish();
    }


}
