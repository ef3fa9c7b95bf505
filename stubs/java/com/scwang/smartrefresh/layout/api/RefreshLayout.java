// Stands in for SmartRefreshLayout's api.RefreshLayout, the listeners' parameter type.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Background colour, then the indicator's colour. */
    RefreshLayout setPrimaryColorsId(int... colorIds);
}
