package com.garvelix.hairstylist.ui.activity;

import com.garvelix.hairstylist.app.view.dialog.ForceDialog;
import com.teltator.jetpackmvvm.ext.util.UtilExtKt;

/**
 * 下载进度监听
 */
public final class DownloadProgressListener extends b8.d_2 {
    /**
     * Progress is shown on this activity's force dialog; every update is skipped while that dialog
     * is null.
     */
    public final DialogActivity activity;

    public DownloadProgressListener(DialogActivity dialogActivity) {
        this.activity = dialogActivity;
    }

    @Override
    public final void E(v3.d_2 task) {
    }

    /**
     * On completion the bar is forced to 100 in case the last progress tick came in below it.
     */
    @Override
    public final void j(v3.d_2 task) {
        UtilExtKt.logD("下载进度=100");
        ForceDialog forceDialog = this.activity.forceDialog;
        if (forceDialog != null) {
            forceDialog.setProgress(100);
        }
    }

    /**
     * Failures are only logged; the dialog is left at its current progress.
     */
    @Override
    public final void m(v3.d_2 task, Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
        String message = throwable.getMessage();
        if (message != null) {
            UtilExtKt.logE(message);
        }
        throwable.printStackTrace();
    }

    @Override
    public final void r(v3.d_2 task) {
    }

    @Override
    public final void s(v3.d_2 task) {
    }

    @Override
    public final void u(v3.d_2 task, long current, long total) {
        // Percent is current*100/total in long arithmetic, e.g. 512 of 2048 bytes gives 25; a
        // total of 0 throws ArithmeticException.
        int percent = (int) ((current * 100) / total);
        UtilExtKt.logD("下载进度=" + percent);
        ForceDialog forceDialog = this.activity.forceDialog;
        if (forceDialog != null) {
            forceDialog.setProgress(percent);
        }
    }
}
