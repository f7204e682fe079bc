// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout, not served here): what listeners get back.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    boolean autoRefresh();

    boolean autoLoadMore();
}
