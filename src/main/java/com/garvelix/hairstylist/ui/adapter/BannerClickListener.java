package com.garvelix.hairstylist.ui.adapter;

import androidx.appcompat.app.AppCompatActivity;

import banner.OnBannerClickListener;

import collections.CollectionUtils;

import com.garvelix.hairstylist.app.ext.CommonExtKt;

/**
 * Opens the link stored at the clicked banner position.
 */
public final class BannerClickListener implements OnBannerClickListener {
    public final BannerImageAdapter adapter;

    public BannerClickListener(BannerImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onBannerClick(AppCompatActivity appCompatActivity, int position) {
        if (appCompatActivity != null) {
            // Items are copied to a list for indexing; a position outside the list throws.
            CommonExtKt.openLink(appCompatActivity, (String) CollectionUtils.toList((Iterable) this.adapter.items).get(position));
        }
    }
}
