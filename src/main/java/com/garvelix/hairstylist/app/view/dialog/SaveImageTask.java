/*
 * Copies a local file into the shared media store and then reports the result: it shows a success
 * or failure toast and closes the share dialog's loading indicator. Both kind values run the same
 * steps. saveToAlbum does the copy. It checks that the file exists, inserts a media entry, streams
 * the bytes into it, and deletes the entry if copying throws.
 */
package com.garvelix.hairstylist.app.view.dialog;

import com.garvelix.hairstylist.app.ext.CommonExtKt;
import com.teltator.jetpackmvvm.base.AppContextHolder;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class SaveImageTask implements Runnable {
    public final int kind;
    public final String path;
    public final ShareDialog dialog;


    public SaveImageTask(String str, ShareDialog shareDialog, int kind) {
        this.kind = kind;

        this.path = str;
        this.dialog = shareDialog;
    }

    @Override
    public final void run() {

        int taskKind = kind;
        // Starts as the success text and is replaced only when saving returns false.
        String message = "已保存到图库";
        switch (taskKind) {
            case 0:
                ShareDialog shareDialog = this.dialog;
                String str = this.path;
                boolean saveSuccess = saveToAlbum(AppContextHolder.getAppContext(), str);
                if (!saveSuccess) {
                    message = "保存失败";
                }
                com.bumptech.glide.ToastUtils.showToast(message);
                // Loading is dismissed after the toast on both outcomes.
                CommonExtKt.dismissLoading(shareDialog);
                return;
            default:
                ShareDialog shareDialog2 = this.dialog;
                String str2 = this.path;
                boolean saveSuccess2 = saveToAlbum(AppContextHolder.getAppContext(), str2);
                if (!saveSuccess2) {
                    message = "保存失败";
                }
                com.bumptech.glide.ToastUtils.showToast(message);
                CommonExtKt.dismissLoading(shareDialog2);
        }
    }

    /**
     * Copies the downloaded video at [path] into the shared Movies collection, so it shows in the
     * gallery; false when the file is missing or the copy fails.
     */
    public static boolean saveToAlbum(Context context, String path) {
        // A null path returns false, the same as a missing file or a directory.
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // The relative path places the entry under the shared Movies folder.
        values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies");
        // insert returns null when the resolver cannot create the entry, and that is reported as a
        // failure.
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        // Try-with-resources closes both streams on success, on early return and on exception.
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Each pass writes only the bytes read, since the last chunk is usually short; a
            // 20000-byte file copies as 8192, 8192 and 3616.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (java.io.IOException e) {
            // Deleting the entry after a failed copy keeps a partly written file out of the
            // collection.
            context.getContentResolver().delete(uri, null, null);
            return false;
        }
    }
}
