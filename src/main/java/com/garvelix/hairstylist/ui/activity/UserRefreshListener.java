/*
 * Connects the user screen's refresh layout to the activity's page loader, passing an item offset
 * rather than a page number. Pull-down refresh always loads from offset 0, and load-more passes
 * the count of items already shown; for example, with 20 works listed, loadPage(20) is called.
 */
package com.garvelix.hairstylist.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class UserRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final UserActivity activity;

    public UserRefreshListener(UserActivity userActivity) {
        this.activity = userActivity;
    }

    // Loads the next page, starting after the items already shown
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int i = UserActivity.firstPage;
        UserActivity userActivity = this.activity;
        Intrinsics.checkNotNullParameter(userActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        BaseQuickAdapter baseQuickAdapter = userActivity.mWorkMineAdapter;
        // Load-more needs the works adapter; if it is not set yet, Kotlin's uninitialized-property
        // exception is raised and the throw null is never reached.
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWorkMineAdapter");
            throw null;
        }
        userActivity.loadPage(baseQuickAdapter.getItemCount());
    }

    // Reloads from the first item
    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int i = UserActivity.firstPage;
        UserActivity userActivity = this.activity;
        Intrinsics.checkNotNullParameter(userActivity, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        userActivity.loadPage(0);
    }
}
