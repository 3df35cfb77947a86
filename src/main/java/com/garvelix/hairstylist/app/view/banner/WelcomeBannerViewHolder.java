/*
 * Banner view holder for string pages, adding nothing beyond the library base class.
 */
package com.garvelix.hairstylist.app.view.banner;

import android.view.View;

import com.zhpan.bannerview.BaseViewHolder;

public final class WelcomeBannerViewHolder extends BaseViewHolder<String> {
    public WelcomeBannerViewHolder(View view) {
        super(view);
    }
}
