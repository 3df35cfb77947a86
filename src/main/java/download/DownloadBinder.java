/*
 * Binder that gives clients bound to it direct access to a DownloadService instance.
 */
package download;

import android.os.Binder;

import com.garvelix.hairstylist.ui.service.DownloadService;

public final class DownloadBinder extends Binder {
    public final DownloadService service;

    public DownloadBinder(DownloadService service) {
        this.service = service;
    }
}
