/*
 * Asks the platform media scanner to scan one path and reports completion. Each constructor
 * creates a connection and connects; onMediaScannerConnected then calls scanFile, and
 * onScanCompleted disconnects and passes the stored callback to HashKt.invokeCallback. Mode 0
 * comes from the Activity constructor, which takes a callback. Mode 1 comes from the
 * FragmentActivity constructor, which sets no callback and skips the scan when the path is empty.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import util.HashKt;

import kotlin.jvm.internal.Intrinsics;

import callback.ScanCallback;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public ScanCallback callback;
    public final int mode;
    public final String path;
    public final MediaScannerConnection scanner;

    public void onMediaScannerConnected() {
        MediaScannerConnection mediaScannerConnection = this.scanner;
        switch (this.mode) {
            case 0:
                // A null MIME type lets the scanner infer the type from the file extension.
                mediaScannerConnection.scanFile(this.path, (String) null);
                return;
            default:
                // With a null or empty path nothing is scanned, so onScanCompleted is never
                // reached and no callback runs.
                if (!TextUtils.isEmpty(this.path)) {
                    mediaScannerConnection.scanFile(this.path, (String) null);
                    return;
                }
                return;
        }
    }

    public void onScanCompleted(String path, Uri uri) {
        MediaScannerConnection mediaScannerConnection = this.scanner;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(path, "path");
                // Mode 0 disconnects and invokes the callback passed to the constructor. The uri may
                // be null when the path could not be scanned.
                mediaScannerConnection.disconnect();
                HashKt.invokeCallback(this.callback);
                break;
            default:
                // In mode 1 the callback field is null unless it was assigned afterwards through
                // the public field.
                mediaScannerConnection.disconnect();
                HashKt.invokeCallback(this.callback);
                break;
        }
    }

    public MediaScanner(Activity activity, String path, ScanCallback callback) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.callback = callback;
        Context context = null;
        // A null activity leaves context null, and then nothing is scanned.
        if (activity != null) {
            context = activity.getApplicationContext();
        }
        // The connection object is always created, but connect is called only when a context
        // exists.
        this.scanner = new MediaScannerConnection(context, this);
        if (context != null) {
            this.scanner.connect();
        }
    }

    public MediaScanner(FragmentActivity fragmentActivity, String str) {
        this.mode = 1;
        this.path = str;
        this.scanner = new MediaScannerConnection(fragmentActivity.getApplicationContext(), this);
        this.scanner.connect();
    }
}
