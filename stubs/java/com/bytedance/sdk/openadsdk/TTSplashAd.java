// Stand-in for the ByteDance ad SDK's splash ad: a placeholder view that reports shown, then its
// time over; it never shrinks to a "click eye" and never downloads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {

    private final View view;

    TTSplashAd(Context context) {
        view = AdPlaceholder.view(context);
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return 2; // opens a web page, not a download
    }

    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        AdPlaceholder.post(() -> {
            listener.onAdShow(view, getInteractionType());
            listener.onAdTimeOver();
        });
    }

    public void setSplashClickEyeListener(ISplashClickEyeListener listener) {
    }

    public void splashClickEyeAnimationFinish() {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
