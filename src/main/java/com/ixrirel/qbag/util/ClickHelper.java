/*
 * Wraps a View's clicks in an RxBinding stream so the callback fires at most once per second,
 * however fast the view is tapped.
 */
package com.ixrirel.qbag.util;

import android.view.View;

import java.util.concurrent.TimeUnit;

/**
 * 点击事件 防抖
 */

public class ClickHelper {

    public interface OnClickAction{
        void onClick();
    }

    public static void setOnDebouncedClick(View view, final OnClickAction action) {
        if (view == null) {
            return;
        }
        // throttleFirst passes the first tap, then drops every tap in the following second.
        com.jakewharton.rxbinding.view.RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        action.onClick();
                    }
                });
    }
}
