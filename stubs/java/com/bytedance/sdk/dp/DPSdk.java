// Stand-in for the ByteDance content SDK (news, draw video) entry point: init reports done at once,
// the widgets are empty and no content arrives.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.Map;

public class DPSdk {

    private static IDPWidgetFactory factory;

    public static void init(Context context, String settingsFile, final DPSdkConfig config) {
        factory = new EmptyFactory();
        if (config.initListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.initListener.onInitComplete(true));
        }
    }

    /** Null until init. */
    public static IDPWidgetFactory factory() {
        return factory;
    }

    private static class EmptyFactory implements IDPWidgetFactory {

        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new EmptyWidget();
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new EmptyWidget();
        }

        @Override
        public void loadBanner(DPWidgetBannerParams params, final Callback callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(-1, "no content"));
        }

        @Override
        public void enterNewsDetail(DPWidgetNewsParams params, long groupId, Map<String, Object> extra) {
        }
    }

    private static class EmptyWidget implements IDPWidget {

        private final Fragment fragment = new Fragment();

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void destroy() {
        }
    }
}
