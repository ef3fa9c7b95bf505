/*
 * Wraps the content SDK (DPSdk), the novel SDK and the ad SDK start-up behind one lazily created
 * singleton. initSdk waits on TtAdInitializer and, once the ad SDK reports success, initializes
 * DPSdk and then the novel SDK. initAllSdks runs those two steps directly, without that wait.
 * Every widget and banner method reads the factory from DPSdk.factory() at call time, so each of
 * them depends on DPSdk having been initialized first. The news tab listener writes like and
 * favorite toggles into NativeDataCache, which is the state this class shares with the rest of the
 * package.
 */
package com.ixrirel.qbag.util.ad;

import android.app.Application;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bytedance.applog.R;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.google.gson.Gson;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.DebugLog;

import java.util.List;
import java.util.Map;

public final class AdSdkManager {

    /**
     * Double-checked locking: volatile makes the fully built instance visible to threads that take
     * the unsynchronized first check in getInstance.
     */
    private volatile static AdSdkManager instance;

    private AdSdkManager() {
    }

    public static AdSdkManager getInstance() {
        if (null == instance) {
            synchronized (AdSdkManager.class) {
                if (null == instance) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Precondition: DPSdk must already be initialized, because the factory is dereferenced here
     * without a null check.
     */
    public IDPWidget createDrawWidget(final DPWidgetDrawParams params) {
        return getFactory().createDraw(params);
    }

    /**
     * Like createDrawWidget, this calls the factory directly and so needs DPSdk to be ready.
     */
    public void openNewsDetail(DPWidgetNewsParams params, long id, Map<String, Object> title) {
        getFactory().enterNewsDetail(params, id, title);
    }

    /**
     * The factory is fetched from DPSdk on every call instead of being cached, so a caller always
     * sees DPSdk's state at that moment, including null before init.
     */
    public IDPWidgetFactory getFactory() {
        return DPSdk.factory();
    }

    /**
     * DPSdk and the novel SDK start only from the success callback, after the ad SDK result is
     * known. On failure the method only logs, and listener is not called at all.
     */
    public void initSdk(final Application application, final DPSdkConfig.InitListener listener) {
        // getInstance either builds the initializer, which starts TTAdSdk.init, or immediately
        // reports the existing TTAdSdk.isInitSuccess() result to this new listener.
        TtAdInitializer.getInstance(new TtAdInitializer.TtInitListener() {
            @Override
            public void onFail() {
                DebugLog.logDebug("b:::: fail");
            }

            @Override
            public void success() {
                initDpSdk(application, listener);
                initNovelSdk(application);
            }
        });
    }

    /**
     * Skips the ad SDK step entirely. The listener receives only the DPSdk result, because
     * initNovelSdk reports nothing back.
     */
    public void initAllSdks(final Application application, final DPSdkConfig.InitListener listener) {
        initDpSdk(application, listener);
        initNovelSdk(application);
    }

    /**
     * 初始化内容模块(DPSdk)
     */
    public void initDpSdk(final Application application, final DPSdkConfig.InitListener listener) {
        // The wrapping listener logs the result and then forwards it, so listener may be null.
        DPSdkConfig config = new DPSdkConfig.Builder()
                .debug(false)
                .needInitAppLog(false)
                .initListener(new DPSdkConfig.InitListener() {
                    @Override
                    public void onInitComplete(boolean b) {
                        DebugLog.logDebug("DPSdkConfig:" + b);
                        if (listener != null) {
                            listener.onInitComplete(b);
                        }
                    }
                })
                .build();
        // The luck setting goes on the built config object, and this happens before DPSdk.init
        // reads that object.
        config.setLuckConfig(new DPSdkConfig.LuckConfig().enableLuck(false));
        // initNovelSdk passes the same settings file name to its builder.
        DPSdk.init(application, "SDK_Setting_5272400.json", config);
    }

    /**
     * 资讯模块(Feed SDK)
     */
    public IDPWidget createNewsTab() {
        // Returns null while DPSdk is not ready, so callers must handle a missing widget.
        if (DPSdk.factory() == null) return null;

        // Most callbacks below only call super. The ones with bodies write debug logs, and the
        // like and favor callbacks copy the item's current state into NativeDataCache.
        IDPWidget newsWidget = DPSdk.factory().createNewsTabs(
                DPWidgetNewsParams.obtain()
                        .showRefreshAnim(true)
                        .channelCategory("__all__")
                        .listener(new IDPNewsListener() {

                            @Override
                            public void onDPNewsDetailEnter(Map<String, Object> map) {
                                super.onDPNewsDetailEnter(map);
                                // A new Gson is created on each call, only to dump the event map
                                // into the debug log.
                                DebugLog.logDebug("cccc:" + new Gson().toJson(map));
                            }

                            @Override
                            public void onDPNewsDetailExit(Map<String, Object> map) {
                                super.onDPNewsDetailExit(map);
                                DebugLog.logDebug("news onDPNewsDetailExit ");
                            }

                            @Override
                            public void onDPNewsDetailExitOnce(Map<String, Object> map) {
                                super.onDPNewsDetailExitOnce(map);

                            }

                            @Override
                            public void onDPNewsDetailLoad() {
                                super.onDPNewsDetailLoad();
                                DebugLog.logDebug("news onDPNewsDetailLoad ");
                            }

                            @Override
                            public void onDPNewsFavor(@Nullable Map<String, Object> params, @Nullable IDPNativeData nativeData) {
                                super.onDPNewsFavor(params, nativeData);
                                // Null native data is ignored. Otherwise isFavor() decides between
                                // add and remove, so the cache follows the latest toggle: favoring
                                // and then unfavoring the same group id leaves no entry.
                                if (nativeData == null) {
                                    return;
                                }

                                if(nativeData.isFavor()) {
                                    NativeDataCache.getInstance().addFavored(nativeData);
                                } else {
                                    NativeDataCache.getInstance().removeFavored(nativeData);
                                }
                            }

                            @Override
                            public List<Long> onDPNewsFilter(List<Map<String, Object>> list) {
                                return super.onDPNewsFilter(list);
                            }

                            @Override
                            public void onDPNewsItemClick(Map<String, Object> map) {
                                super.onDPNewsItemClick(map);
                                DebugLog.logDebug("news onDPNewsItemClick ");

                            }

                            @Override
                            public void onDPNewsLike(@Nullable Map<String, Object> params, @Nullable IDPNativeData nativeData) {
                                super.onDPNewsLike(params, nativeData);
                                if (nativeData == null) {
                                    return;
                                }

                                // Same rule as favor, with isLike() choosing between addLiked and
                                // removeLiked.
                                if(nativeData.isLike()) {
                                    NativeDataCache.getInstance().addLiked(nativeData);
                                } else {
                                    NativeDataCache.getInstance().removeLiked(nativeData);
                                }


                            }

                            @Override
                            public void onDPNewsOtherA(Map<String, Object> map) {
                                super.onDPNewsOtherA(map);
                            }

                            @Override
                            public void onDPNewsOtherB(Map<String, Object> map) {
                                super.onDPNewsOtherB(map);
                            }

                            @Override
                            public void onDPNewsOtherC(Map<String, Object> map) {
                                super.onDPNewsOtherC(map);
                            }

                            @Override
                            public void onDPNewsOtherD(Map<String, Object> map) {
                                super.onDPNewsOtherD(map);
                            }

                            @Override
                            public void onDPNewsScrollTop(@Nullable Map<String, Object> params) {
                                super.onDPNewsScrollTop(params);
                            }

                            @Override
                            public void onDPNewsVideoDetailOrientation(Map<String, Object> map) {
                                super.onDPNewsVideoDetailOrientation(map);
                            }

                            @Override
                            public void onDPRefreshFinish() {
                                super.onDPRefreshFinish();
                            }

                            @Override
                            public void onDPRefreshStart() {
                                super.onDPRefreshStart();
                            }

                            @Override
                            public void onDPRelatedNewsClick(Map<String, Object> map) {
                                super.onDPRelatedNewsClick(map);
                                DebugLog.logDebug("news onDPRelatedNewsClick ");
                            }

                            @Override
                            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                                super.onDPRequestSuccess(list);
                                // Logs the whole returned list as JSON on each successful request.
                                DebugLog.logDebug("list:" + new Gson().toJson(list));


                            }

                            @Override
                            public void onDPVideoContinue(Map<String, Object> map) {
                                super.onDPVideoContinue(map);
                            }

                            @Override
                            public void onDPVideoOver(Map<String, Object> map) {
                                super.onDPVideoOver(map);
                                DebugLog.logDebug("news onDPVideoOver ");
                            }

                            @Override
                            public void onDPVideoPause(Map<String, Object> map) {
                                super.onDPVideoPause(map);
                            }

                            @Override
                            public void onDPVideoPlay(Map<String, Object> map) {
                                super.onDPVideoPlay(map);
                            }
                        }));
        return newsWidget;
    }

    /**
     * 小说模块(Novel SDK)
     */
    public void initNovelSdk(final Application application) {
        // Arguments are the app name, the version name and code from AndroidUtil, a fixed string,
        // two flags, and the same settings file name that initDpSdk uses. The built config and the
        // application then go to the novel SDK's entry call.
        com.bytedance.novel.pangolin.a_2.b builder = new com.bytedance.novel.pangolin.a_2.b();
        builder.a(application.getString(R.string.app_name));
        builder.c(AndroidUtil.getVersionName(application));
        builder.b(AndroidUtil.getVersionCode(application));
        builder.e("qbag");
        builder.f(true);
        builder.g(true);
        builder.h("SDK_Setting_5272400.json");
        com.bytedance.novel.pangolin.a_2 novelConfig = builder.d();
        com.bytedance.novel.pangolin.c_2.a.a(new com.bytedance.novel.pangolin.d_2(novelConfig), application);
    }
    
    /**
     * Reports only the ad SDK result; DPSdk and the novel SDK are not started here. listener must
     * be non-null, because both callbacks call it without a check.
     */
    public void initTtSdk(final Application application, final DPSdkConfig.InitListener listener) {
        TtAdInitializer.getInstance(new TtAdInitializer.TtInitListener() {
            @Override
            public void onFail() {
                DebugLog.logDebug("b:::: fail");
                listener.onInitComplete(false);
            }

            @Override
            public void success() {
                listener.onInitComplete(true);
            }
        });
    }

    /**
     * Uses a default corner radius of 8.0.
     */
    public void showBanner(ViewGroup container) {
        showBannerWithRadius(container, 8.0f);
    }

    public void showBannerWithRadius(ViewGroup container, float radius) {
        // When the factory is missing, the method returns without loading anything and leaves the
        // container unchanged.
        if (AdSdkManager.getInstance().getFactory() != null) {
            // The same radius fills all eight entries of the array that the banner params take.
            float[] radius17 = new float[]{radius,radius,radius,radius,radius,radius,radius,radius};
            AdSdkManager.getInstance().loadBanner2(
                    DPWidgetBannerParams.obtain()
                            .height(150)
                            .showUp(true)
                            .radius(radius17),
                    new IDPWidgetFactory.Callback() {
                        @Override
                        public void onSuccess(IDPElement iDPElement) {
                            // Removing the old children first means repeated calls replace the
                            // banner instead of stacking views. An error leaves the container as
                            // it was.
                            container.removeAllViews();
                            container.addView(iDPElement.getView());
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
        }
    }

    /**
     * Precondition: DPSdk must be initialized, because getFactory() is used without a null check.
     */
    public void loadBanner2(DPWidgetBannerParams params, IDPWidgetFactory.Callback callback) {
        getFactory().loadBanner(params, callback);
    }
}
