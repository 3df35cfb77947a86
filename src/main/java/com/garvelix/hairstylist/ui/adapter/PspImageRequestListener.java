package com.garvelix.hairstylist.ui.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import coroutine.CoroutineLauncher;

import kotlinx.coroutines.internal.m_2;

import listener.LoadListener;
import target.LoadTarget;

/**
 * Image load listener for PSPAdapter rows that keeps the adapter, holder and URL for failure
 * handling.
 */
public final class PspImageRequestListener implements LoadListener {
    public final PSPAdapter adapter;
    public final PSPAdapter.DataViewHolder holder;
    public final String url;

    public PspImageRequestListener(PSPAdapter pSPAdapter, PSPAdapter.DataViewHolder dataViewHolder, String url) {
        this.adapter = pSPAdapter;
        this.holder = dataViewHolder;
        this.url = url;
    }

    // The failure is handed to a coroutine; returning true marks it as handled.
    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, LoadTarget loadTarget) {
        kotlinx.coroutines.internal.c_2 scope = com.bumptech.glide.c_2.c();
        // The failure work is launched off this callback, which returns straight away.
        CoroutineLauncher.launch(scope, m_2.a_4, new PSPAdapter$DataViewHolder$showImage$1$onLoadFailed$1(this.adapter, this.holder, this.url, null), 2);
        return true;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, LoadTarget loadTarget, DataSource dataSource) {
        // Returning false lets Glide display the loaded image normally.
        return false;
    }
}
