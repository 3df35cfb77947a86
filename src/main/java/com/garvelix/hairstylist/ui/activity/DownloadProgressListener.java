/*
 * Relays file-download progress as a percentage to the DialogActivity's ForceDialog and logs it.
 * Errors are only logged, and the other lifecycle events do nothing. The dialog field is read on
 * each event, so a dialog created later is picked up and a null dialog is skipped.
 */
package com.garvelix.hairstylist.ui.activity;

import com.garvelix.hairstylist.app.view.dialog.ForceDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.teltator.jetpackmvvm.ext.util.LogUtil;

/**
 * 下载进度监听
 */
public final class DownloadProgressListener extends FileDownloadLargeFileListener {
    /**
     * Owner of the forceDialog that shows the progress.
     */
    public final DialogActivity activity;

    public DownloadProgressListener(DialogActivity dialogActivity) {
        this.activity = dialogActivity;
    }

    @Override
    public final void warn(BaseDownloadTask task) {
    }

    @Override
    public final void pending(BaseDownloadTask task, long soFar, long total) {
    }

    @Override
    public final void paused(BaseDownloadTask task, long soFar, long total) {
    }

    @Override
    public final void completed(BaseDownloadTask task) {
        // Completion sets 100 directly instead of relying on the last progress event.
        LogUtil.log("下载进度=100");
        ForceDialog forceDialog = this.activity.forceDialog;
        if (forceDialog != null) {
            forceDialog.updateProgress(100);
        }
    }

    @Override
    public final void error(BaseDownloadTask task, Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
        String message = throwable.getMessage();
        if (message != null) {
            LogUtil.logE(message);
        }
        // Errors neither update nor close the dialog.
        throwable.printStackTrace();
    }

    @Override
    public final void blockComplete(BaseDownloadTask task) {
    }

    @Override
    public final void started(BaseDownloadTask task) {
    }

    @Override
    public final void progress(BaseDownloadTask task, long current, long total) {
        // Multiplies before dividing to keep integer precision: 512 of 2048 bytes gives 51200 /
        // 2048 = 25. Long arithmetic keeps the product from overflowing before the int cast.
        int percent = (int) ((current * 100) / total);
        LogUtil.log("下载进度=" + percent);
        ForceDialog forceDialog = this.activity.forceDialog;
        if (forceDialog != null) {
            forceDialog.updateProgress(percent);
        }
    }
}
