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

    /**
     * A null view is ignored. The action is not null-checked, so a null action fails only when a
     * click arrives.
     */
    public static void setOnDebouncedClick(View view, final OnClickAction action) {
        if (view == null) {
            return;
        }
        com.jakewharton.rxbinding.view.a_2.a(view).E(1, TimeUnit.SECONDS)
                .B(new rx.l.b<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        action.onClick();
                    }
                });
    }
}
