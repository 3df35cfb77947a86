package com.garvelix.hairstylist.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.garvelix.hairstylist.app.ext.CommonExtKt;

import preview.ImageActionListener;

/**
 * Both type branches download the same URL, so type does not change behaviour here.
 */
public final class FormulaOpenCallback implements ImageActionListener {
    public final int type;
    public final HairStyleFormulaActivity activity;
    public final String url;

    public FormulaOpenCallback(HairStyleFormulaActivity hairStyleFormulaActivity, String str, int type) {
        this.type = type;
        this.activity = hairStyleFormulaActivity;
        this.url = str;
    }

    @Override
    public final void onAction(AppCompatActivity activity, int position) {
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
}
