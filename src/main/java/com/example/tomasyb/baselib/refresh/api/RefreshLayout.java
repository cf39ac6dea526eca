package com.example.tomasyb.baselib.refresh.api;

/**
 * A pull-to-refresh container, as handed to {@link
 * com.example.tomasyb.baselib.refresh.listener.OnRefreshListener#onRefresh}.
 */
public interface RefreshLayout {
}
