/*
 * Releases a share worker's session on the main thread: kind 0 only reposts a kind 1 copy of
 * itself to the UI thread, and kind 1 does the release.
 */
package com.garvelix.hairstylist.app.view.dialog;

import share.ShareBase;
import share.ShareWorker;

public final class ShareCleanupTask implements Runnable {
    public final int kind;
    public final ShareBase target;

    public ShareCleanupTask(ShareBase target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskKind = kind;
        switch (taskKind) {
            case 0:
                com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new ShareCleanupTask(target, 1));
                break;

            default:
                ShareBase shareBase = target;

                // The target must be a ShareWorker, or this cast throws.
                ShareWorker shareWorker = (ShareWorker) shareBase;
                // Holding the worker's lock keeps the release from overlapping other code that
                // synchronizes on the same lock.
                synchronized (shareWorker.lock) {
                    shareWorker.session.release();
                }

                break;


        }
    }
}
