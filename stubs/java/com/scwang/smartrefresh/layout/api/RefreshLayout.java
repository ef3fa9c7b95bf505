// Stands in for SmartRefreshLayout's api.RefreshLayout under its real name (the same type as a.j).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.a.j;

public interface RefreshLayout extends j {

    /** setPrimaryColorsId: background colour, then the indicator's colour. */
    RefreshLayout b(int... colorIds);
}
