package com.garvelix.hairstylist.ui.fragment.main;

import androidx.viewbinding.ViewBinding;

import com.garvelix.hairstylist.databinding.FragmentSearchBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Refresh and load-more callbacks for the search results list.
 */
public final class SearchRefreshListener implements
        z6.e_2,
        z6.d_2 {

    public final SearchFragment fragment;

    public SearchRefreshListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void a(x6.d_2 refreshLayout) {
        // false means append the next page.
        this.fragment.loadData(false);
    }

    @Override
    public final void b(SmartRefreshLayout smartRefreshLayout) {
        ViewBinding binding = this.fragment.viewBinding;
        SmartRefreshLayout refreshLayout = ((FragmentSearchBinding) binding).refreshLayout;
        // Reset the refresh layout's load state before reloading.
        refreshLayout.W = true;
        refreshLayout.D = true;
        // The flags are set before refresh so the reload starts from a reset load state.
        this.fragment.refresh();
    }
}
