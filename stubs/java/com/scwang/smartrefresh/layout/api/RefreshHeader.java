// Stands in for SmartRefreshLayout's api.RefreshHeader.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
