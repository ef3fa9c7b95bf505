/*
 * A NestedScrollView that adds a horizontal rubber-band pull to its first child. On finger down it
 * records the start x and the child's bounds. While moving, once the child can scroll no further
 * in the drag direction, it shifts the child sideways by a damped share of each move. On lift it
 * lays the child back at the recorded bounds and plays a slide-back animation. The fields carry
 * this gesture state between touch events.
 */
package com.ixrirel.qbag.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

public class MyScrollView extends NestedScrollView {

    private int lastX = 0;
    private int downX = 0;
    private int currentX = 0;
    private int deltaX = 0;

    /**
     * Total horizontal shift applied to the child during the current gesture; it is reset to 0 on
     * each finger down.
     */
    private float offset;

    /**
     * The first child, captured in onFinishInflate. While it is null, every touch goes straight to
     * the superclass.
     */
    private View child;

    private Rect originalRect = new Rect();

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
    }

    /**
     * 回到原始位置的动画
     */
    private void animateBack() {
        // The animation starts at the child's current displacement from its recorded left edge and
        // ends at 0. Because the child is laid back at its original bounds right after this call,
        // it appears to slide home over 600 ms instead of jumping.
        TranslateAnimation animation = new TranslateAnimation(
                child.getLeft() - originalRect.left,
                0,
                0,
                0);
        animation.setDuration(600L);
        animation.setFillAfter(true);
        animation.setInterpolator(new EaseOutQuintInterpolator());
        child.setAnimation(animation);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (child == null) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                lastX = downX;
                originalRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                offset = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                currentX = (int) ev.getX();
                deltaX = currentX - lastX;
                lastX = currentX;

                // 向左滑动且子View已不能再向右滚动
                boolean negativeAndBlock = currentX - downX < 0 && !child.canScrollHorizontally(1);
                // 向右滑动且子View已不能再向左滚动
                boolean positiveAndBlock = currentX - downX > 0 && !child.canScrollHorizontally(-1);

                // The pull only applies while the total drag from the down point runs against a
                // scroll limit of the child. Otherwise the child stays where it is.
                if (positiveAndBlock || negativeAndBlock) {
                    float percent;
                    float _offset = currentX - downX;
                    if (_offset < 0) {
                        _offset = _offset * -1;
                    }

                    float width = getWidth();
                    if (width != 0) {
                        // The damping factor depends on how far the drag has gone. For example,
                        // with width 1000 and a rightward drag of 200, percent is 0.8, then 0.25 +
                        // 0.8 × 0.25 = 0.45, so a 10 px move adds 4.5. The same drag leftward
                        // flips percent to 0.2, giving 0.3.
                        percent = _offset > width ? 0 : (width - _offset) / width;
                    } else {
                        // With a width of 0, 0.5 becomes 0.375 in either direction.
                        percent = 0.5f;
                    }

                    if (currentX - downX < 0) {
                        percent = 1 - percent;
                    }
                    percent = (float) (0.25 + percent * 0.25);
                    offset += deltaX * percent;

                    child.layout((int) (originalRect.left + offset), originalRect.top, (int) (originalRect.right + offset), originalRect.bottom);
                }
                break;

            case MotionEvent.ACTION_UP:
                // An empty rect means no down position was recorded for this gesture, so there is
                // nothing to restore.
                if (!originalRect.isEmpty()) {
                    // 将子View弹回到原始位置
                    animateBack();
                    child.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
                }

                downX         = 0;
                currentX      = 0;
                originalRect.setEmpty();
                break;
        }

        // Every event still reaches NestedScrollView, so normal vertical scrolling works together
        // with the sideways pull.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            child = getChildAt(0);
        }
    }

    /**
     * An ease-out quintic curve, 1 − (1 − t)^5. For example, t = 0.5 gives 0.96875, so most of the
     * slide back happens early.
     */
    public class EaseOutQuintInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float input) {
            return 1 - (1 - input) * (1 - input) * (1 - input) * (1 - input) * (1 - input);
        }
    }
}
