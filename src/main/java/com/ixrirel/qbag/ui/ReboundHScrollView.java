/*
 * A HorizontalScrollView with damped movement. It allows up to 200 px of horizontal overscroll and
 * halves every step except one that lands exactly on the start or the end of the scroll range.
 */
package com.ixrirel.qbag.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ReboundHScrollView extends HorizontalScrollView {

    public ReboundHScrollView(Context context) {
        super(context);
    }


    public ReboundHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReboundHScrollView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected boolean overScrollBy(int deltaX, int deltaY,
                                   int scrollX, int scrollY,
                                   int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY,
                                   boolean isTouchEvent) {
        // The caller's limit is replaced. Halving also applies inside the range. For example, with
        // scrollX 0, range 500 and deltaX −30, the step lands on neither edge and becomes −15; the
        // int cast truncates, so a deltaX of 5 becomes 2.
        maxOverScrollX = 200;
        if (scrollX + deltaX == 0 || scrollX-scrollRangeX+deltaX == 0) {
            //恰好到达边界时保持原位移
        } else {
            //其余情况位移减半，产生阻尼回弹效果
            deltaX = (int) (0.5f * deltaX);
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}
