/*
 * Both public methods follow the same path: build a name from the current time in milliseconds,
 * then either insert a MediaStore row and stream into its URI, or write a file in the public
 * folder and hand it to MediaScannerConnection. Each failure, whether a null URI, a null stream, a
 * failed compress, a folder that cannot be made or a thrown exception, ends as false rather than
 * an exception, so callers only see the boolean. Pictures are compressed from a Bitmap, while
 * videos are byte-copied through copy.
 */
package com.garvelix.hairstylist.app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves pictures to the album: through MediaStore under Pictures/ on Android 10 and later, else as a
 * file in the public Pictures folder that the media scanner then indexes (MediaScanListener logs it).
 */
public final class SaveUtils {
    /**
     * Holds only static methods, so no instance is made.
     */
    private SaveUtils() {
    }

    /** Whether the bitmap was written to the album as a JPEG; a null bitmap is not saved. */
    public static boolean saveImgToAlbum(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        // Two saves in the same millisecond get the same name; on the file branch the second
        // overwrites the first.
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        try {
            // RELATIVE_PATH exists only from API 29 (Q), which is why the choice between
            // MediaStore and direct file writing is made by SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    // Quality 100 is the highest JPEG setting; when nothing could be written, the
                    // row just inserted is deleted so no empty entry stays in the album.
                    if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        resolver.delete(uri, null, null);
                        return false;
                    }
                }
                Log.d("SaveUtils", "saveImgToAlbum: " + uri);
                return true;
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            File file = new File(dir, fileName);
            // The stream is closed by this try block before the scan below, so the scanner indexes
            // the finished file.
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return false;
                }
            }
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, new MediaScanListener(0));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Whether the video file at path was copied to the album (Movies); a missing file is not saved. */
    public static boolean saveVideoToAlbum(Context context, String path) {
        File source = path == null ? null : new File(path);
        if (source == null || !source.exists()) {
            return false;
        }
        String fileName = "VID_" + System.currentTimeMillis() + ".mp4";
        // The source is opened once for both branches and closed by this try, including on the
        // early returns.
        try (java.io.InputStream in = new java.io.FileInputStream(source)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null) {
                        return false;
                    }
                    // copy leaves closing to its callers, and this try closes the output stream
                    // once the copy ends.
                    copy(in, out);
                }
                Log.d("SaveUtils", "saveVideoToAlbum: " + uri);
                return true;
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            File file = new File(dir, fileName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                copy(in, out);
            }
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"video/mp4"}, new MediaScanListener(1));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads until in.read returns -1 and writes only the count read each time; for example, a
     * 20000-byte file goes out as 8192, 8192 and 3616 bytes.
     */
    private static void copy(java.io.InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
