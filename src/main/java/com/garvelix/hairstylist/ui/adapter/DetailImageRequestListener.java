/*
 * Glide listener for an image shown by DetailAdapter. When a load fails, it starts a coroutine on
 * the main dispatcher that asks the same view holder to reload the captured URL. When a load
 * succeeds, it leaves Glide's normal handling in place.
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

public final class DetailImageRequestListener implements RequestListener<Drawable> {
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
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> loadTarget, boolean isFirstResource) {
        // A new MainScope is created for each failure, and the coroutine runs on the main
        // dispatcher, where the holder's views may be touched.
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, continuation) -> this.holder.reloadAfterFailure(this.url, continuation));
        // Because true is returned, Glide does not apply its own error drawable to the target.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> loadTarget, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the loaded drawable on the target itself.
        return false;
    }
}
