// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout): only the members this app calls; not the original code.
package com.scwang.smartrefresh.layout.constant;

/** What a SmartRefreshLayout is doing right now. None means idle. */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    Refreshing,
    Loading
}
