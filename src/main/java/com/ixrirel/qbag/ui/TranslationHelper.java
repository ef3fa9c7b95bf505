/*
 * A lazily created shared helper that reads, sets and animates a view's vertical translation. On
 * API 11 and above it uses the platform View and ObjectAnimator calls; below that it uses the
 * NineOldAndroids ViewHelper and ObjectAnimator. Every method ignores a null view, and the getter
 * returns 0 for one.
 */
package com.ixrirel.qbag.ui;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class TranslationHelper {

    private static TranslationHelper instance;

    /**
     * The instance is created on the first call and reused on every later call.
     */
    public static TranslationHelper getInstance() {
        if (instance == null) {
            instance = new TranslationHelper();
        }
        return instance;
    }

    public float getTranslationY(View view) {
        if (view == null) {
            return 0f;
        }
        // Below API 11 the call goes to ViewHelper instead.
        if (Build.VERSION.SDK_INT >= 11){
            return view.getTranslationY();
        }else {
            return ViewHelper.getTranslationY(view);
        }
    }

    public void resetTranslationYAnimated(View view, long duration) {
        if (view == null) {
            return;
        }
        // Any running view Animation is cleared first so it does not combine with the new
        // translation animation.
        view.clearAnimation();
        if (Build.VERSION.SDK_INT >= 11) {
            // The animation runs from the current translationY down to 0 over the given number of
            // milliseconds.
            ObjectAnimator.ofFloat(view, "translationY", 0f).setDuration(duration).start();
        }else {
            com.nineoldandroids.animation.ObjectAnimator i = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "translationY", 0f);
            i.setDuration(duration);
            i.start();
        }
    }

    public void setTranslationY(View view, float translation) {
        if (view == null) {
            return;
        }
        // Any running view Animation is cleared so the translation set here is the one that stays.
        view.clearAnimation();
        if (Build.VERSION.SDK_INT >= 11) {
            view.setTranslationY(translation);
        } else {
            ViewHelper.setTranslationY(view, translation);
        }
    }
}
