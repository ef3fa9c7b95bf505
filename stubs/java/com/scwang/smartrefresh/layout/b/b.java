// Stands in for SmartRefreshLayout's OnLoadMoreListener (short name b.b).
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

public interface b {

    /** onLoadMore */
    void a(j refreshLayout);
}
