/*
 * When the share dialog closes, this hides its loading indicator, interrupts the background thread
 * and schedules the worker's session release 300 ms later on the dialog's root view.
 */
package com.garvelix.hairstylist.app.view.dialog;

import android.content.DialogInterface;

import com.garvelix.hairstylist.app.ext.CommonExtKt;
import com.garvelix.hairstylist.databinding.DialogShareBinding;

import share.ShareBase;
import share.ShareWorker;

public final class ShareDismissListener implements DialogInterface.OnDismissListener {
    public final ShareDialog dialog;
    public final Thread thread;
    public final ShareBase callback;

    /**
     * The worker is stored as a ShareBase, and ShareCleanupTask later casts it back to
     * ShareWorker.
     */
    public ShareDismissListener(ShareDialog viewBinder, Thread thread, ShareWorker callback) {
        this.dialog = viewBinder;
        this.thread = thread;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ShareDialog dialog = this.dialog;
        Thread thread = this.thread;
        CommonExtKt.dismissLoading(dialog);
        // interrupt only sets the thread's flag and returns at once, so the thread may still be
        // running when the cleanup task is posted.
        thread.interrupt();
        ((DialogShareBinding) dialog.getMBinding()).getRoot().postDelayed(new ShareCleanupTask(this.callback, 0), 300);
    }
}
