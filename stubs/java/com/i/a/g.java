// Stands in for NineOldAndroids' ObjectAnimator (short name com.i.a.g), over android.animation.ObjectAnimator.
package com.i.a;

import android.animation.ObjectAnimator;

public final class g {

    private final ObjectAnimator animator;

    private g(ObjectAnimator animator) {
        this.animator = animator;
    }

    /** ofFloat */
    public static g G(Object target, String propertyName, float... values) {
        return new g(ObjectAnimator.ofFloat(target, propertyName, values));
    }

    /** setDuration */
    public g H(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /** start */
    public void C() {
        animator.start();
    }
}
