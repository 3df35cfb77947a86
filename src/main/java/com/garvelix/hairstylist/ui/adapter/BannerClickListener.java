/*
 * Handles a click in the big-image preview. It copies the adapter's items to a list and passes the
 * string at the clicked position to a shared helper that downloads it to the album.
 */
package com.garvelix.hairstylist.ui.adapter;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cc.shinichi.library.view.listener.OnBigImageClickListener;

import kotlin.collections.CollectionsKt;

import com.garvelix.hairstylist.app.ext.CommonExtKt;

/**
 * Saves the banner image at the clicked preview position to the album.
 */
public final class BannerClickListener implements OnBigImageClickListener {
    public final BannerImageAdapter adapter;

    public BannerClickListener(BannerImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(Activity activity, View view, int position) {
        // Other activity types are ignored, because the download helper takes an
        // AppCompatActivity.
        if (activity instanceof AppCompatActivity) {
            // Each item is cast to String, and a position beyond the list size throws
            // IndexOutOfBoundsException.
            CommonExtKt.downloadImageToAlbum((AppCompatActivity) activity, (String) CollectionsKt.toList((Iterable) this.adapter.getItems()).get(position));
        }
    }
}
