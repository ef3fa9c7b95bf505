// Stands in for SmartRefreshLayout's OnRefreshListener (short name b.d_2).
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

public interface d_2 {

    /** onRefresh */
    void c(j refreshLayout);
}
