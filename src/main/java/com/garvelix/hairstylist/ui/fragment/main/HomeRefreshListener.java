package com.garvelix.hairstylist.ui.fragment.main;

import androidx.viewbinding.ViewBinding;

import com.garvelix.hairstylist.app.view.editText.SuperEditText;
import com.garvelix.hairstylist.databinding.FragmentHomeBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import sdk.bridge.ViewExtKt;

/**
 * Refresh and load-more callbacks for the home list.
 */
public final class HomeRefreshListener implements
        z6.e_2,
        z6.d_2 {

    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void a(x6.d_2 refreshLayout) {
        // false means load the next page with the current keyword.
        this.fragment.loadData(false);
    }

    @Override
    public final void b(SmartRefreshLayout smartRefreshLayout) {
        ViewBinding binding = this.fragment.viewBinding;
        SuperEditText etSearch = ((FragmentHomeBinding) binding).etSearch;
        // Refresh reads the search box first so the reload uses the text now typed.
        this.fragment.keyword = ViewExtKt.textString(etSearch);
        this.fragment.loadData(true);
    }
}
