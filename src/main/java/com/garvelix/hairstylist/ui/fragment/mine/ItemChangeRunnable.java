/*
 * Rebinds one adapter row by calling notifyItemChanged for the stored position, a call that
 * belongs on the UI thread, as AdapterNotifyRunnable arranges.
 */
package com.garvelix.hairstylist.ui.fragment.mine;

import com.garvelix.hairstylist.ui.adapter.WorkAdapter;

public final class ItemChangeRunnable implements Runnable {
    public final int mode;
    public final WorkAdapter adapter;
    public final int position;

    public ItemChangeRunnable(WorkAdapter workAdapter, int i, int i2) {
        this.mode = i2;
        this.adapter = workAdapter;
        this.position = i;
    }

    @Override
    public final void run() {
        // Mode 0 and every other mode make the same call.
        switch (this.mode) {
            case 0:
                this.adapter.notifyItemChanged(this.position);
                return;
            default:
                this.adapter.notifyItemChanged(this.position);
                return;
        }
    }
}
