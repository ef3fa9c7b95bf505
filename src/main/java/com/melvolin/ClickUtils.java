package com.melvolin;

public class ClickUtils {

    private static final int MIN_DELAY = 1000;
    private static long lastClickTime;

    /**
     * True when at least a second has passed since the last accepted click, so the click may go
     * ahead; a quicker repeat gets false.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_DELAY) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
