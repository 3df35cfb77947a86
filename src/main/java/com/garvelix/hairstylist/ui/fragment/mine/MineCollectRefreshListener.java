/*
 * Connects the pull-to-refresh layout to the collected-works fragment, where both gestures call
 * its loadData with a start offset.
 */
package com.garvelix.hairstylist.ui.fragment.mine;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 我收藏的作品刷新回调
 */
public final class MineCollectRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final MineCollectFragment fragment;

    public MineCollectRefreshListener(MineCollectFragment mineCollectFragment) {
        this.fragment = mineCollectFragment;
    }

    /**
     * The offset is the adapter's current item count, so with 20 rows shown the next page starts
     * at 20.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Continue loading after the items already shown
        this.fragment.loadData(this.fragment.mWorkAdapter.getItemCount());
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // Offset 0 reloads the list from its first item.
        this.fragment.loadData(0);
    }
}
