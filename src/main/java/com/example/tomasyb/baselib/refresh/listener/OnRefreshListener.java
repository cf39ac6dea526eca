/*
 * Callback of SmartRefreshLayout, which passes itself as the argument.
 */
package com.example.tomasyb.baselib.refresh.listener;

import android.support.annotation.NonNull;

import com.example.tomasyb.baselib.refresh.api.RefreshLayout;

/** Called when the user pulls the list down far enough, or on autoRefresh(). */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
