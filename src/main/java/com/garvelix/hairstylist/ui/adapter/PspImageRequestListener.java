/*
 * Glide listener for an image shown by PSPAdapter. When a load fails, it starts a coroutine on the
 * main dispatcher that calls the adapter's retryShowImage with the captured holder and URL. When a
 * load succeeds, Glide handles the result as usual.
 */
package com.garvelix.hairstylist.ui.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PspImageRequestListener implements RequestListener<Drawable> {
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
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> loadTarget, boolean isFirstResource) {
        // Each failure gets its own MainScope, and the retry runs on the main dispatcher, so
        // retryShowImage can update the holder's views.
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, continuation) -> this.adapter.retryShowImage(this.holder, this.url, continuation));
        // Because true is returned, Glide does not apply its own error drawable to the target.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> loadTarget, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the drawable on the target itself.
        return false;
    }
}
