// Stands in for SmartRefreshLayout 1.x: pull to refresh through androidx SwipeRefreshLayout, and load more
// when the content is dragged up past its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true;
    private boolean loadingMore;
    private RefreshFooter footer;
    private ProgressBar footerView;
    private final int touchSlop;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        if (headerCreator != null) {
            setRefreshHeader(headerCreator.createRefreshHeader(context, this));
        }
        if (footerCreator != null) {
            footer = footerCreator.createRefreshFooter(context, this);
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        if (colorIds.length > 0) {
            setProgressBackgroundColorSchemeResource(colorIds[0]);
        }
        if (colorIds.length > 1) {
            setColorSchemeResources(colorIds[1]);
        }
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (header instanceof InternalClassics && ((InternalClassics<?>) header).getPrimaryColor() != null) {
            setProgressBackgroundColorSchemeColor(((InternalClassics<?>) header).getPrimaryColor());
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        loadingMore = false;
        if (footerView != null) {
            getOverlay().remove(footerView);
        }
        return this;
    }

    /** Shows the refresh and calls the listener, as a pull would. */
    public boolean autoRefresh() {
        if (!isEnabled() || isRefreshing() || loadingMore) {
            return false;
        }
        setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY - ev.getY() > touchSlop
                && loadMoreEnabled && loadMoreListener != null && !loadingMore && !isRefreshing()
                && getChildCount() > 1 && !canScrollDown(this)) {
            loadMore();
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Whether the content, or a list shown inside it, can still scroll down. */
    private static boolean canScrollDown(View view) {
        if (view.canScrollVertically(1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScrollDown(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void loadMore() {
        loadingMore = true;
        if (footer instanceof InternalClassics) {
            if (footerView == null) {
                footerView = new ProgressBar(getContext());
            }
            int size = (int) (((InternalClassics<?>) footer).getDrawableSize() * getResources().getDisplayMetrics().density);
            footerView.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
            int left = (getWidth() - size) / 2;
            int top = getHeight() - size * 3 / 2;
            footerView.layout(left, top, left + size, top + size);
            getOverlay().add(footerView);
        }
        loadMoreListener.onLoadMore(this);
    }
}
