// Stand-in for the Captcha slider check: drag the block onto the gap in the picture.
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

/**
 * Short names: r = reset, f_2 = CaptchaListener (a = onFailed, b = onMaxFailed, c = onAccess; each
 * returns the line shown under the picture).
 */
public class Captcha extends LinearLayout {
    private static final int SLIDER_MAX = 1000;
    /** How close the block must come to the gap, in slider steps. */
    private static final int TOLERANCE = 30;

    public interface f_2 {
        String a(int failCount);

        String b();

        String c(long time);
    }

    private final Random random = new Random();
    private final FrameLayout picture;
    private final View gap;
    private final View block;
    private final SeekBar slider;
    private final TextView message;
    private final int blockSize;
    private f_2 listener;
    private int maxFailedCount = 3;
    private int failCount;
    private int gapPosition;
    private long startTime;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        blockSize = (int) (44 * density);
        picture = new FrameLayout(context);
        picture.setBackgroundColor(0xFF8FB8DE);
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (160 * density)));
        gap = new View(context);
        gap.setBackgroundColor(0xAA263238);
        picture.addView(gap, new FrameLayout.LayoutParams(blockSize, blockSize, Gravity.CENTER_VERTICAL));
        block = new View(context);
        block.setBackgroundColor(0xFFFFA000);
        picture.addView(block, new FrameLayout.LayoutParams(blockSize, blockSize, Gravity.CENTER_VERTICAL));
        picture.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
        slider = new SeekBar(context);
        slider.setMax(SLIDER_MAX);
        addView(slider, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        message = new TextView(context);
        message.setTextColor(Color.DKGRAY);
        message.setGravity(Gravity.CENTER);
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                place();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                startTime = SystemClock.uptimeMillis();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                check();
            }
        });
        r(true);
    }

    public void setMaxFailedCount(int count) {
        maxFailedCount = count;
    }

    public void setCaptchaListener(f_2 listener) {
        this.listener = listener;
    }

    /** reset: a new gap, the block back at the start; clearFailed also forgets the failures. */
    public void r(boolean clearFailed) {
        if (clearFailed) {
            failCount = 0;
        }
        gapPosition = SLIDER_MAX / 4 + random.nextInt(SLIDER_MAX * 3 / 4 - TOLERANCE);
        slider.setEnabled(true);
        slider.setProgress(0);
        message.setText("");
        place();
    }

    private void check() {
        if (Math.abs(slider.getProgress() - gapPosition) <= TOLERANCE) {
            slider.setEnabled(false);
            show(listener == null ? null : listener.c(SystemClock.uptimeMillis() - startTime));
            return;
        }
        failCount++;
        if (failCount >= maxFailedCount) {
            slider.setEnabled(false);
            show(listener == null ? null : listener.b());
        } else {
            slider.setProgress(0);
            show(listener == null ? null : listener.a(failCount));
        }
    }

    private void show(String text) {
        message.setText(text == null ? "" : text);
    }

    private void place() {
        int track = Math.max(0, picture.getWidth() - blockSize);
        gap.setTranslationX((float) track * gapPosition / SLIDER_MAX);
        block.setTranslationX((float) track * slider.getProgress() / SLIDER_MAX);
    }
}
