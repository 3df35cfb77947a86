/*
 * Logs the result of a media scanner pass, labelling it an image save when mode is 0 and a video
 * save otherwise; str is the scanned path and uri the URI the scanner reports.
 */
package com.garvelix.hairstylist.app.util;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener
{
    // 0 for images, any other value for videos
    public final int mode;

    public MediaScanListener(int i)
    {
        this.mode = i;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri)
    {
        switch (this.mode) {
            case 0:
                Log.d("SaveUtils", "saveImgToAlbum: " + str + " " + uri);
                return;
            default:
                Log.d("SaveUtils", "saveVideoToAlbum: " + str + " " + uri);
                return;
        }
    }
}
