/*
 * RecyclerView scroll listener that runs the base onScrolled handling first on each scroll
 * callback.
 */
package com.garvelix.hairstylist.app.ext;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomViewExtKt$initFloatBtn$1 extends RecyclerView.OnScrollListener {
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        throw null;
    }
}
