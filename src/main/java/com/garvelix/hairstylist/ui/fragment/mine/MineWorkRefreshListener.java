/*
 * Connects the pull-to-refresh layout to the user's works fragment, where both gestures call its
 * loadWorks with a start offset.
 */
package com.garvelix.hairstylist.ui.fragment.mine;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 我的作品刷新回调
 */
public final class MineWorkRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final MineWorkFragment fragment;

    public MineWorkRefreshListener(MineWorkFragment mineWorkFragment) {
        this.fragment = mineWorkFragment;
    }

    /**
     * The offset is the adapter's current item count, so with 20 rows shown the next page starts
     * at 20.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Continue loading after the items already shown
        this.fragment.loadWorks(this.fragment.mWorkMineAdapter.getItemCount());
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // Offset 0 reloads the list from its first item.
        this.fragment.loadWorks(0);
    }
}
