package com.garvelix.hairstylist.ui.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import coroutine.CoroutineLauncher;

import kotlinx.coroutines.internal.m_2;

import listener.LoadListener;
import target.LoadTarget;

/**
 * Image load listener for detail rows that keeps the adapter, holder and URL needed to react to a
 * failure.
 */
public final class DetailImageRequestListener implements LoadListener {
    public final DetailAdapter adapter;
    public final DetailAdapter.DataViewHolder holder;
    public final String url;

    public DetailImageRequestListener(DetailAdapter detailAdapter, DetailAdapter.DataViewHolder dataViewHolder, String url) {
        this.adapter = detailAdapter;
        this.holder = dataViewHolder;
        this.url = url;
    }

    // The failure is handed to a coroutine; returning true marks it as handled.
    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, LoadTarget loadTarget) {
        // The retry work runs in a coroutine so the failure callback returns at once.
        kotlinx.coroutines.internal.c_2 scope = com.bumptech.glide.c_2.c();
        CoroutineLauncher.launch(scope, m_2.a_4, new DetailAdapter$DataViewHolder$showImage$1$onLoadFailed$1(this.adapter, this.holder, this.url, null), 2);
        return true;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, LoadTarget loadTarget, DataSource dataSource) {
        // Returning false leaves a successful load to Glide, which sets the image as usual.
        return false;
    }
}
