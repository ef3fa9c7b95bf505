/*
 * Holds the current splash ad and animates its small eye view from its splash position to a lower
 * corner of a parent layout. At the end of the animation the eye is moved into a new FrameLayout
 * inside the content view. The eye size comes from the ad's own dp size when the ad supplies one,
 * otherwise from a 9:16 box that is 30% of the shorter screen side. setSplashAd should run before
 * showClickEye so that the fallback parent size and the eye size match the current ad. clearAd
 * drops the ad and view references, and the shown flag is only stored here for callers.
 */
package com.ixrirel.qbag.util.ad;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.util.DensityUtil;
import com.ixrirel.qbag.util.DisplayUtil;

public class SplashClickEye {
    private volatile static SplashClickEye instance;
    private int width;
    private int height;
    private TTSplashAd splashAd;
    private View eyeView;
    private int[] eyeLocation = new int[2];
    /**
     * Size of the source view, used in place of the parent's size while the parent still reports
     * zero width or height.
     */
    private int sourceWidth;
    private int sourceHeight;
    private boolean shown = false;
    private int marginX;
    private int marginY;
    // 是否吸附右侧(0左侧，1右侧)
    private int alignRight;
    // 眼睛动画时间ms
    private int duration;

    /**
     * No ad is set yet, so the size starts at the fallback values. Margins are 16dp from the side
     * and 100dp from the bottom.
     */
    private SplashClickEye() {
        Context context = App.getInstance().getApplicationContext();
        computeSize(context);
        marginX = DensityUtil.dpToPx(context, 16);
        marginY = DensityUtil.dpToPx(context, 100);
        alignRight = 1;
        duration = 300;
    }

    public static SplashClickEye getInstance() {
        if (null == instance) {
            synchronized (SplashClickEye.class) {
                if (null == instance) {
                    instance = new SplashClickEye();
                }
            }
        }
        return instance;
    }

    private void computeSize(Context context) {
        int part = Math.min(DisplayUtil.getScreenWidth(context), DisplayUtil.getScreenHeight(context));
        // Fallback example: on a 1080x2340 screen, part is 1080, so width = round(324.0) = 324 and
        // height = round(5184 / 9f) = 576.
        if (null != splashAd && null != splashAd.getSplashClickEyeSizeToDp()) {
            width = DisplayUtil.dpToPx(context, splashAd.getSplashClickEyeSizeToDp()[0]);
            height = DisplayUtil.dpToPx(context, splashAd.getSplashClickEyeSizeToDp()[1]);
        } else {
            width = Math.round(part * 0.3f);
            height = Math.round(width * 16 / 9f);
        }
    }

    /**
     * 释放数据
     */
    public void clearAd() {
        splashAd = null;
        eyeView = null;
    }

    public TTSplashAd getAd() {
        return splashAd;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Records the eye's screen location and the source view size, then recomputes the size now
     * that the ad can supply its own eye dimensions.
     */
    public void setSplashAd(TTSplashAd ad, View eyeView, View sourceView) {
        splashAd = ad;
        this.eyeView = eyeView;
        eyeView.getLocationOnScreen(eyeLocation);
        sourceWidth = sourceView.getWidth();
        sourceHeight = sourceView.getHeight();
        computeSize(App.getInstance());
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    /**
     * 展示开屏的眼睛
     *
     * @param eyeView        小的控件
     * @param parent         动画期间承载eyeView的父布局
     * @param contentView    根contentView，用作坐标的参照
     * @param clickEyeListener 展示动画的回调
     */
    public ViewGroup showClickEye(final View eyeView, final ViewGroup parent, final ViewGroup contentView, final ClickEyeListener clickEyeListener) {
        // Returns null and does nothing when eyeView or contentView is null. parent must be
        // non-null because it is used directly.
        if (null != eyeView && contentView != null) {
            int[] lastLocation = new int[2];
            eyeView.getLocationOnScreen(lastLocation);

            Context context = contentView.getContext();
            int lastWidth = eyeView.getWidth();
            int lastHeight = eyeView.getHeight();

            // 父布局
            int parentWidth = parent.getWidth();
            int parentHeight = parent.getHeight();
            parentWidth = parentWidth == 0 ? sourceWidth : parentWidth;
            parentHeight = parentHeight == 0 ? sourceHeight : parentHeight;

            // The scales map the eye's current size to the target size, because the view keeps its
            // original layout size while it animates.
            float scaleX = width * 1.0f / lastWidth;
            float scaleY = height * 1.0f / lastHeight;

            // Example with alignRight 1, a 1080x2340 parent, a 324x576 eye and margins of 48 and
            // 300 px: x = 1080 - 48 - 324 = 708 and y = 2340 - 300 - 576 = 1464.
            float x = alignRight == 0 ? marginX : parentWidth - marginX -  width;
            float y = parentHeight - marginY - height;

            // The eye is moved into parent at its old size so the animation runs in parent's
            // coordinates.
            DisplayUtil.detachFromParent(eyeView);
            parent.addView(eyeView, new FrameLayout.LayoutParams(lastWidth, lastHeight));

            final FrameLayout frameLayout = new FrameLayout(context);

            // With the pivot at 0,0, scaling grows the view from its top-left corner, so x and y
            // place that corner. An OvershootInterpolator tension of 0 gives a decelerating curve
            // with no overshoot.
            eyeView.setPivotX(0);
            eyeView.setPivotY(0);
            eyeView.animate().scaleX(scaleX).scaleY(scaleY).x(x).y(y)
                    .setInterpolator(new OvershootInterpolator(0.0f)).setDuration(duration).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (clickEyeListener != null) {
                        //动画开始回调
                        clickEyeListener.onAnimationStart2(duration);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // All transforms are reset, and the eye fills a frame of exactly width by
                    // height, so its final look matches the animated end state without any
                    // scaling.
                    DisplayUtil.detachFromParent(eyeView);
                    eyeView.setScaleX(1);
                    eyeView.setScaleY(1);
                    eyeView.setX(0);
                    eyeView.setY(0);
                    int[] containerLocation = new int[2];
                    contentView.getLocationOnScreen(containerLocation);
                    // Moves the end point from parent coordinates into contentView coordinates by
                    // adding the eye's screen position from before the move and subtracting the
                    // content view's current screen position.
                    float translationX = x - containerLocation[0] + lastLocation[0];
                    float translationY = y - containerLocation[1] + lastLocation[1];

                    frameLayout.addView(eyeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                    contentView.addView(frameLayout, layoutParams);
                    frameLayout.setTranslationX(translationX);
                    frameLayout.setTranslationY(translationY);
                    if (clickEyeListener != null) {
                        //动画结束回调
                        clickEyeListener.onAnimationEnd2();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            // The frame is returned at once but stays empty and detached until the animation ends.
            return frameLayout;
        }
        return null;
    }

    public interface ClickEyeListener {
        void onAnimationStart2(int duration);
        void onAnimationEnd2();
    }
}
