/*
 * Reacts to FileDownloader callbacks for one download, choosing behaviour by the mode field and
 * casting owner to match: a Context for mode 0, a ShareDialog for mode 1 and a DownloadService for
 * any other mode. For the service, started marks it busy. Then progress pushes percentages to the
 * log, the foreground notification and the shared downloadProgress LiveData. Finally completed or
 * error clears the busy flag and posts 100 or -1 before leaving the foreground. The owner's type
 * must match the mode, or the casts in the callbacks throw ClassCastException.
 */
package com.garvelix.hairstylist.app.ext;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.ToastUtils;
import com.garvelix.hairstylist.app.App;
import com.garvelix.hairstylist.app.AppKt;
import com.garvelix.hairstylist.app.view.dialog.SaveImageTask;
import com.garvelix.hairstylist.app.view.dialog.ShareDialog;
import com.garvelix.hairstylist.ui.service.DownloadService;
import com.garvelix.hairstylist.app.util.SaveUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.teltator.jetpackmvvm.ext.util.LogUtil;

import com.teltator.jetpackmvvm.base.AppContextHolder;

import java.io.File;

/**
 * Download callbacks. Mode 0 saves the downloaded image to the album, mode 1 hands the file
 * to the share dialog, any other mode installs the downloaded APK.
 */
public final class DownloadListener extends FileDownloadLargeFileListener {

    public final int mode;

    /**
     * In mode 0 this is a file path decoded as a bitmap. In mode 1 it is handed to SaveImageTask.
     * In the default mode it labels the notification and builds the cache file name
     * temp<name>.apk.
     */
    public final String name;

    /**
     * Kept as Object and cast in each callback. The Context constructor accepts any mode, so the
     * caller must pair each mode with an owner of the type that mode casts to.
     */
    public final Object owner;

    public DownloadListener(Context context, String name, int mode) {
        this.mode = mode;
        this.owner = context;
        this.name = name;
    }

    /**
     * Fixes mode 1, so this owner always matches the ShareDialog cast in the callbacks.
     */
    public DownloadListener(ShareDialog shareDialog, String name) {
        this.mode = 1;
        this.name = name;
        this.owner = shareDialog;
    }

    /**
     * Ignored in every mode, as are pending, paused and blockComplete.
     */
    @Override
    public final void warn(BaseDownloadTask task) {
    }

    @Override
    public final void pending(BaseDownloadTask task, long soFar, long total) {
    }

    @Override
    public final void paused(BaseDownloadTask task, long soFar, long total) {
    }

    @Override
    public final void completed(BaseDownloadTask task) {
        switch (this.mode) {
            case 0:
                LogUtil.log("下载进度=100");
                Context context = (Context) this.owner;
                String imageFile = this.name;
                Log.d("SaveUtils", "saveImgToAlbum() imageFile = [" + imageFile + "]");
                boolean saved = false;
                try {
                    // Any exception from decoding or saving leaves saved false, so the failure
                    // toast below still shows.
                    saved = SaveUtils.saveImgToAlbum(context, BitmapFactory.decodeFile(imageFile));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                ToastUtils.showToast(saved ? "已保存到图库" : "保存失败");
                return;
            case 1:
                LogUtil.log("下载完成");
                ThreadUtils.runOnUiThread(new SaveImageTask(this.name, (ShareDialog) this.owner, 1));
                return;
            default:
                // Clearing installing before reporting 100 matches started, which set it. The 100%
                // notification is posted, then stopForeground(1) passes STOP_FOREGROUND_REMOVE,
                // which takes the notification away as the service leaves the foreground.
                DownloadService downloadService = (DownloadService) this.owner;
                downloadService.installing = false;
                downloadService.startForeground(1, DownloadService.buildProgressNotification(downloadService, this.name, 100));
                AppKt.getEventViewModel().downloadProgress.postValue(100);
                downloadService.stopForeground(1);
                App app = App.instance;
                // The APK is expected at <external cache dir>/temp<name>.apk, so the name "2"
                // gives temp2.apk.
                File file = new File(AppContextHolder.getAppContext().getExternalCacheDir() + File.separator, "temp" + this.name + ".apk");
                // result stays null only when the file is missing, which leads to the not-found
                // toast. A failed launch still sets result after deleting the file, so that toast
                // is skipped then.
                kotlin.Unit result = null;
                if (!file.exists()) {
                    file = null;
                }
                if (file != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    try {
                        // getUriForFile throws IllegalArgumentException for a file outside the
                        // provider's configured paths. That case, or a missing installer activity,
                        // lands in the catch and deletes the APK.
                        Uri uriForFile = FileProvider.getUriForFile(AppContextHolder.getAppContext(), "com.garvelix.yidong.app.provider", file);
                        // NEW_TASK is required when starting from the application context rather
                        // than an activity. The read grant lets the installer open the content
                        // URI.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                        AppContextHolder.getAppContext().startActivity(intent);
                    } catch (Exception ex) {
                        file.delete();
                        ex.printStackTrace();
                    }
                    result = kotlin.Unit.INSTANCE;
                }
                if (result == null) {
                    ToastUtils.showToast("未找到安装包");
                    return;
                }
                return;
        }
    }

    @Override
    public final void error(BaseDownloadTask task, Throwable error) {
        // Each branch logs the message, if any, and the stack trace. Mode 0 toasts directly, mode
        // 1 posts the toast and dismissLoading to the UI thread, and the default mode reports
        // failure through the service.
        switch (this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "e");
                ToastUtils.showToast("保存失败");
                Log.i("hejd", "FileDownloader error: ");
                String message = error.getMessage();
                if (message != null) {
                    LogUtil.logE(message);
                }
                error.printStackTrace();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "e");
                Log.i("hejd", "FileDownloader error: ");
                String message2 = error.getMessage();
                if (message2 != null) {
                    LogUtil.logE(message2);
                }
                error.printStackTrace();
                ShareDialog shareDialog = (ShareDialog) this.owner;
                ThreadUtils.runOnUiThread(() -> { ToastUtils.showToast("保存失败"); CommonExtKt.dismissLoading(shareDialog); });
                return;
            default:
                DownloadService downloadService = (DownloadService) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "e");
                downloadService.installing = false;
                String fileName = this.name;
                // -1 goes to both the notification and downloadProgress as the failure value, as
                // 100 marks success in completed.
                downloadService.startForeground(1, DownloadService.buildProgressNotification(downloadService, fileName, -1));
                AppKt.getEventViewModel().downloadProgress.postValue(-1);
                downloadService.stopForeground(1);
                String message3 = error.getMessage();
                if (message3 != null) {
                    LogUtil.logE(message3);
                }
                error.printStackTrace();
                return;
        }
    }

    @Override
    public final void blockComplete(BaseDownloadTask task) {
    }

    @Override
    public final void started(BaseDownloadTask task) {
        // Only the default mode changes state here: it sets installing to true, which completed
        // and error set back to false.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                LogUtil.log("下载开始");
                return;
            default:
                ToastUtils.showToast("开始下载");
                ((DownloadService) this.owner).installing = true;
                return;
        }
    }

    @Override
    public final void progress(BaseDownloadTask task, long soFar, long total) {
        switch (this.mode) {
            case 0:
                // Integer percentage of bytes: 512 of 2048 gives 51200 / 2048 = 25. Multiplying in
                // long before dividing keeps the fraction from truncating to 0.
                LogUtil.log("下载进度=" + ((int) ((soFar * 100) / total)));
                return;
            case 1:
                LogUtil.log("下载进度=" + ((int) ((soFar * 100) / total)));
                return;
            default:
                int progress = (int) ((100 * soFar) / total);
                LogUtil.log("下载进度=" + progress);
                DownloadService downloadService = (DownloadService) this.owner;
                // Re-posting through startForeground on every progress callback refreshes the same
                // notification id 1 with the latest percentage.
                downloadService.startForeground(1, DownloadService.buildProgressNotification(downloadService, this.name, progress));
                AppKt.getEventViewModel().downloadProgress.postValue(Integer.valueOf(progress));
                return;
        }
    }
}
