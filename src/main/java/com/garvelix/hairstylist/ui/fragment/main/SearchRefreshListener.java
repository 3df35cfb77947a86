/*
 * Pull-to-refresh and load-more callbacks for SearchFragment. Load-more calls
 * loadSearchResults(false). Refresh first re-enables load-more on the fragment's refresh layout
 * and then calls loadSearchResults(true).
 */
package com.garvelix.hairstylist.ui.fragment.main;

import androidx.viewbinding.ViewBinding;

import com.garvelix.hairstylist.databinding.FragmentSearchBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class SearchRefreshListener implements
        OnRefreshListener,
        OnLoadMoreListener {

    public final SearchFragment fragment;

    public SearchRefreshListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The false flag separates a next-page load from the fresh load that refresh requests.
        this.fragment.loadSearchResults(false);
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        ViewBinding binding = this.fragment.getMBinding();
        // The cast requires the fragment's binding to be a FragmentSearchBinding.
        SmartRefreshLayout refreshLayout = ((FragmentSearchBinding) binding).refreshLayout;
        // Reset the refresh layout's load state before reloading.
        refreshLayout.setEnableLoadMore(true);
        // This runs after load-more is re-enabled, so the reloaded list can page again.
        this.fragment.loadSearchResults(true);
    }
}
