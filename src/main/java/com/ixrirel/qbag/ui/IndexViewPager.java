/*
 * A ViewPager whose user swiping can be switched off. While the flag is false it neither
 * intercepts nor consumes touch events, so the touches reach its children and a drag never changes
 * the page. Page changes from code still work, because the setCurrentItem and scrollTo overrides
 * only delegate to the superclass. The flag starts false and is changed through setScanScroll.
 */
package com.ixrirel.qbag.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class IndexViewPager extends ViewPager {
    private boolean scanScrollEnabled = false;

    public IndexViewPager(Context context) {
        super(context);
    }

    public IndexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here keeps a horizontal drag from being taken over as a page swipe, so
        // the child views keep receiving the gesture.
        if (scanScrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scanScrollEnabled) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.scanScrollEnabled = isCanScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
