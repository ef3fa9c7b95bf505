/*
 * Drives a get-code button: while counting down, each tick disables the TextView and shows the
 * whole seconds left, and onFinish restores the text captured at construction and re-enables it.
 */
package com.ixrirel.qbag.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 提供获取验证码按钮计时器
 */
public class CountDownButtonTimer extends CountDownTimer {

    private TextView textView;
    private int initialCount;
    private int remainingCount;
    private String originalText;

    public CountDownButtonTimer(Context context, long millisInFuture, long countDownInterval, TextView view, int count) {
        super(millisInFuture, countDownInterval);
        textView = view;

        remainingCount = count;
        initialCount = count;

        // Captured once here so that onFinish can put back the button's own label.
        originalText = view.getText().toString();
    }


    @Override
    public void onFinish() {

        textView.setText(originalText);

        textView.setEnabled(true);

        remainingCount = initialCount;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Integer division truncates, e.g. 59500 ms shows as 59s.
        long time = millisUntilFinished / 1000;// 转换为秒
        textView.setText("重新获取(" + time + "s)");
        remainingCount = remainingCount - 1;

        textView.setEnabled(false);
    }

}
