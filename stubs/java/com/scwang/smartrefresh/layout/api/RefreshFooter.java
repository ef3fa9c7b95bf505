// Stands in for SmartRefreshLayout's api.RefreshFooter.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
