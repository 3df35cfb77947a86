package com.garvelix.hairstylist.app.view.dialog;

import com.garvelix.hairstylist.app.ext.CommonExtKt;
import com.teltator.jetpackmvvm.base.AppContextHolder;

/**
 * Saves the image at path to the gallery, shows a result toast, and hides loading. Both kinds
 * behave the same.
 */
public final class SaveImageTask implements Runnable {
    public final int kind;
    public final String path;
    public final ShareDialog dialog;


    public SaveImageTask(String str, ShareDialog shareDialog, int kind) {
        this.kind = kind;

        this.path = str;
        this.dialog = shareDialog;
    }

    @Override
    public final void run() {

        int taskKind = kind;
        // The success text is the default and is replaced only when the save reports failure.
        String message = "已保存到图库";
        switch (taskKind) {
            case 0:
                ShareDialog shareDialog = this.dialog;
                String str = this.path;
                boolean saveSuccess = com.bumptech.glide.e_2.c0(AppContextHolder.getAppContext(), str);
                if (!saveSuccess) {
                    message = "保存失败";
                }
                com.bumptech.glide.e_2.f0(message);
                CommonExtKt.dismissLoading(shareDialog);
                return;
            default:
                ShareDialog shareDialog2 = this.dialog;
                String str2 = this.path;
                boolean saveSuccess2 = com.bumptech.glide.e_2.c0(AppContextHolder.getAppContext(), str2);
                if (!saveSuccess2) {
                    message = "保存失败";
                }
                com.bumptech.glide.e_2.f0(message);
                CommonExtKt.dismissLoading(shareDialog2);
        }
    }
}
