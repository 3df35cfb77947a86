/*
 * Handles the download button in an image preview on the hair-style formula screen by saving the
 * given url to the album itself. Both type values run the same save, so type does not change what
 * happens.
 */
package com.garvelix.hairstylist.ui.activity;

import android.app.Activity;
import android.view.View;

import com.garvelix.hairstylist.app.ext.CommonExtKt;

import cc.shinichi.library.view.listener.OnDownloadClickListener;

public final class FormulaOpenCallback extends OnDownloadClickListener {
    public final int type;
    public final HairStyleFormulaActivity activity;
    /**
     * The image address saved on click; the clicked position is not used.
     */
    public final String url;

    public FormulaOpenCallback(HairStyleFormulaActivity hairStyleFormulaActivity, String str, int type) {
        this.type = type;
        this.activity = hairStyleFormulaActivity;
        this.url = str;
    }

    @Override
    public final void onClick(Activity activity, View view, int position) {
        int i = this.type;
        String str = this.url;
        HairStyleFormulaActivity hairStyleFormulaActivity = this.activity;
        switch (i) {
            case 0:
                CommonExtKt.downloadImageToAlbum(hairStyleFormulaActivity, str);
                return;
            default:
                CommonExtKt.downloadImageToAlbum(hairStyleFormulaActivity, str);
                return;
        }
    }

    /** The app saves the image itself, so the preview's own download is skipped. */
    @Override
    public final boolean isInterceptDownload() {
        return true;
    }
}
