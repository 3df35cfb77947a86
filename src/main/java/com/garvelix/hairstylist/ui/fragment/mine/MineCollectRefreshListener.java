package com.garvelix.hairstylist.ui.fragment.mine;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import x6.RefreshLayout;
import z6.ActivityResultCallback2;
import z6.FunctionObserver;

/**
 * 我收藏的作品刷新回调
 */
public final class MineCollectRefreshListener implements ActivityResultCallback2, FunctionObserver {
    public final MineCollectFragment fragment;

    /**
     * Keeps only the fragment; paging state lives in its adapter, whose item count is the next
     * offset.
     */
    public MineCollectRefreshListener(MineCollectFragment mineCollectFragment) {
        this.fragment = mineCollectFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Continue loading after the items already shown
        this.fragment.loadData(this.fragment.mWorkAdapter.getItemCount());
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        // Offset zero starts again from the first page, so the fragment can replace the list
        // instead of appending to it.
        this.fragment.loadData(0);
    }
}
