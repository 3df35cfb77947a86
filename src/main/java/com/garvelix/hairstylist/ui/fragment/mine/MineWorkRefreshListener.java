package com.garvelix.hairstylist.ui.fragment.mine;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import x6.RefreshLayout;
import z6.ActivityResultCallback2;
import z6.FunctionObserver;

/**
 * 我的作品刷新回调
 */
public final class MineWorkRefreshListener implements ActivityResultCallback2, FunctionObserver {
    public final MineWorkFragment fragment;

    /**
     * Holds the fragment whose adapter item count gives the next load-more offset.
     */
    public MineWorkRefreshListener(MineWorkFragment mineWorkFragment) {
        this.fragment = mineWorkFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Continue loading after the items already shown
        this.fragment.loadData(this.fragment.mWorkMineAdapter.getItemCount());
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        // Offset zero reloads from the start; load more passes the adapter's current item count
        // instead.
        this.fragment.loadData(0);
    }
}
