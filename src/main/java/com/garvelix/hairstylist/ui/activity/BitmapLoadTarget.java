package com.garvelix.hairstylist.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Glide-style load target whose placeholder and resource callbacks both do nothing with what they
 * receive.
 */
public final class BitmapLoadTarget extends y0.b_2 {
    @Override
    public final void j(Drawable placeholder) {
    }

    @Override
    public final void c(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
    }
}
