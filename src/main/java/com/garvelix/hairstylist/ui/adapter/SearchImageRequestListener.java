package com.garvelix.hairstylist.ui.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import coroutine.CoroutineLauncher;

import kotlinx.coroutines.internal.m_2;

import listener.LoadListener;
import target.LoadTarget;

/**
 * Image load listener for SearchAdapter rows that keeps the adapter, holder and URL for failure
 * handling.
 */
public final class SearchImageRequestListener implements LoadListener {
    public final SearchAdapter adapter;
    public final SearchAdapter.DataViewHolder holder;
    public final String url;

    public SearchImageRequestListener(SearchAdapter searchAdapter, SearchAdapter.DataViewHolder dataViewHolder, String url) {
        this.adapter = searchAdapter;
        this.holder = dataViewHolder;
        this.url = url;
    }

    // The failure is handed to a coroutine; returning true marks it as handled.
    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, LoadTarget loadTarget) {
        kotlinx.coroutines.internal.c_2 scope = com.bumptech.glide.c_2.c();
        // The failure work is launched asynchronously, so this callback does not block.
        CoroutineLauncher.launch(scope, m_2.a_4, new SearchAdapter$DataViewHolder$showImage$1$onLoadFailed$1(this.adapter, this.holder, this.url, null), 2);
        return true;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, LoadTarget loadTarget, DataSource dataSource) {
        // Returning false leaves normal display of a successful load to Glide.
        return false;
    }
}
