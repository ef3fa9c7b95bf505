// Stands in for Fragmentation's SwipeBackActivity: a SupportActivity whose page is closed by a drag from the left edge.
package me.yokeyword.fragmentation_swipeback;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import me.yokeyword.fragmentation.SupportActivity;

public class SwipeBackActivity extends SupportActivity {

    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackLayout.attach();
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackLayout.enabled = enable;
    }

    /** Holds the window's content; dragging it from the left edge past a third of the width finishes the activity. */
    private static final class SwipeBackLayout extends FrameLayout {

        private final Activity activity;
        private final ViewDragHelper dragHelper;
        private View content;
        private boolean enabled = true;
        private boolean finishing;

        SwipeBackLayout(Activity activity) {
            super(activity);
            this.activity = activity;
            dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
                @Override
                public boolean tryCaptureView(View child, int pointerId) {
                    return child == content && dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
                }

                @Override
                public int getViewHorizontalDragRange(View child) {
                    return getWidth();
                }

                @Override
                public int clampViewPositionHorizontal(View child, int left, int dx) {
                    return Math.max(0, Math.min(left, getWidth()));
                }

                @Override
                public void onViewReleased(View child, float xvel, float yvel) {
                    boolean close = child.getLeft() > getWidth() / 3 || xvel > dragHelper.getMinVelocity() * 10;
                    dragHelper.settleCapturedViewAt(close ? getWidth() : 0, 0);
                    invalidate();
                }

                @Override
                public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                    if (left >= getWidth() && !finishing) {
                        finishing = true;
                        SwipeBackLayout.this.activity.finish();
                    }
                }
            });
            dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        }

        void attach() {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            content = decor.getChildAt(0);
            decor.removeView(content);
            addView(content);
            decor.addView(this, 0);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return enabled && dragHelper.shouldInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!enabled) {
                return super.onTouchEvent(ev);
            }
            dragHelper.processTouchEvent(ev);
            return dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT)
                    || dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE;
        }

        @Override
        public void computeScroll() {
            if (dragHelper.continueSettling(true)) {
                postInvalidateOnAnimation();
            }
        }
    }
}
