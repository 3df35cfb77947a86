/*
 * Pull-to-refresh and load-more callbacks for HomeFragment. Load-more calls loadData(false), while
 * refresh first copies the search box text into the fragment's city and then calls loadData(true).
 */
package com.garvelix.hairstylist.ui.fragment.main;

import androidx.viewbinding.ViewBinding;

import com.garvelix.hairstylist.app.view.editText.SuperEditText;
import com.garvelix.hairstylist.databinding.FragmentHomeBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import sdk.bridge.ViewExtKt;

public final class HomeRefreshListener implements
        OnRefreshListener,
        OnLoadMoreListener {

    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.loadData(false);
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        ViewBinding binding = this.fragment.getMBinding();
        // The cast requires getMBinding to return a FragmentHomeBinding, or it throws
        // ClassCastException.
        SuperEditText etSearch = ((FragmentHomeBinding) binding).etSearch;
        // The city is set before loadData(true), so the reload runs after the city already matches
        // the search box text.
        this.fragment.setCity(ViewExtKt.textOf(etSearch));
        this.fragment.loadData(true);
    }
}
