// Stands in for SmartRefreshLayout's listener.OnLoadMoreListener under its real name (the same type as b.b).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.b;

public interface OnLoadMoreListener extends b {

    void onLoadMore(RefreshLayout refreshLayout);

    @Override
    default void a(j refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
