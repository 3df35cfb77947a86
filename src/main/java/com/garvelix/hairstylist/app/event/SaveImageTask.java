package com.garvelix.hairstylist.app.event;

import android.graphics.Bitmap;

import app.bus.UploadProgressWorkBus;

import com.garvelix.hairstylist.app.AppKt;

/**
 * The video upload progress is posted to the shared event model with its video flag set to true.
 */
public final class SaveImageTask implements Runnable {
    public final int position;
    public final String path;
    public final Bitmap bitmap;

    public SaveImageTask(int position, String path, Bitmap bitmap) {
        this.position = position;
        this.path = path;
        this.bitmap = bitmap;
    }

    /**
     * setValue must run on the main thread, so this task has to be posted there.
     */
    @Override
    public final void run() {
        String $path = this.path;
        int $position = this.position;
        Bitmap bitmap = this.bitmap;
        EventViewModel eventViewModel = AppKt.getEventViewModel();
        eventViewModel.uploadWorkProgressEvent.setValue(new UploadProgressWorkBus($position, $path, true, bitmap));
    }
}
