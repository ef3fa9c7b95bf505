// Stands in for SmartRefreshLayout's listener.OnRefreshListener under its real name (the same type as b.d_2).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.d_2;

public interface OnRefreshListener extends d_2 {

    void onRefresh(RefreshLayout refreshLayout);

    @Override
    default void c(j refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
