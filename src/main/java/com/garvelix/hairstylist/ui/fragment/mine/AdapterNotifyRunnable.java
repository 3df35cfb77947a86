/*
 * Carries an adapter position from background work back to the UI: run checks that the fragment is
 * still attached, then posts an ItemChangeRunnable to its activity's UI thread with the same
 * adapter and position.
 */
package com.garvelix.hairstylist.ui.fragment.mine;

import com.garvelix.hairstylist.ui.adapter.WorkAdapter;

public final class AdapterNotifyRunnable implements Runnable {
    public final int mode;
    public final MineCollectFragment fragment;
    public final WorkAdapter adapter;
    public final int position;

    public AdapterNotifyRunnable(MineCollectFragment mineCollectFragment, WorkAdapter workAdapter, int i, int i2) {
        this.mode = i2;
        this.fragment = mineCollectFragment;
        this.adapter = workAdapter;
        this.position = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // isAdded is checked first because requireActivity throws on a detached fragment,
                // so a detached fragment simply drops the update.
                if (this.fragment.isAdded()) {
                    this.fragment.requireActivity().runOnUiThread(new ItemChangeRunnable(this.adapter, this.position, 0));
                }
                return;
            default:
                if (this.fragment.isAdded()) {
                    this.fragment.requireActivity().runOnUiThread(new ItemChangeRunnable(this.adapter, this.position, 1));
                }
                return;
        }
    }
}
