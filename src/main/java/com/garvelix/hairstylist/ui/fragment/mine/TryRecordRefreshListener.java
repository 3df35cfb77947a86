/*
 * Connects the pull-to-refresh layout to the try-on record fragment, where both gestures call its
 * loadData with a start offset.
 */
package com.garvelix.hairstylist.ui.fragment.mine;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 试发记录适配器刷新
 */
public final class TryRecordRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final TryRecordFragment fragment;

    public TryRecordRefreshListener(TryRecordFragment tryRecordFragment) {
        this.fragment = tryRecordFragment;
    }

    /**
     * The offset is the adapter's current item count, so with 20 rows shown the next page starts
     * at 20.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Continue loading after the items already shown
        this.fragment.loadData(this.fragment.mTryRecordAdapter.getItemCount());
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // Offset 0 reloads the list from its first item.
        this.fragment.loadData(0);
    }
}
