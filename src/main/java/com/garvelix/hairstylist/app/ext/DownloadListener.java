package com.garvelix.hairstylist.app.ext;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.i_2;
import com.garvelix.hairstylist.app.App;
import com.garvelix.hairstylist.app.AppKt;
import com.garvelix.hairstylist.app.view.dialog.SaveImageTask;
import com.garvelix.hairstylist.app.view.dialog.ShareDialog;
import com.garvelix.hairstylist.ui.service.DownloadService;
import com.teltator.jetpackmvvm.ext.util.a;

import common.AppNavigator;

import java.io.File;

/**
 * Download callbacks. Mode 0 saves the downloaded image to the album, mode 1 hands the file
 * to the share dialog, any other mode installs the downloaded APK.
 */
public final class DownloadListener extends b8.d_2 {

    public final int mode;

    public final String name;

    public final Object owner;

    public DownloadListener(Context context, String name, int mode) {
        this.mode = mode;
        this.owner = context;
        this.name = name;
    }

    public DownloadListener(ShareDialog shareDialog, String name) {
        this.mode = 1;
        this.name = name;
        this.owner = shareDialog;
    }

    @Override
    public final void E(v3.d_2 task) {
    }

    @Override
    public final void j(v3.d_2 task) {
        switch (this.mode) {
            case 0:
                a.d("下载进度=100");
                Context context = (Context) this.owner;
                String imageFile = this.name;
                Log.d("SaveUtils", "saveImgToAlbum() imageFile = [" + imageFile + "]");
                boolean saved = false;
                try {
                    saved = com.bumptech.glide.e_2.b0(context, BitmapFactory.decodeFile(imageFile));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                com.bumptech.glide.e_2.f0(saved ? "已保存到图库" : "保存失败");
                return;
            case 1:
                a.d("下载完成");
                i_2.a(new SaveImageTask(this.name, (ShareDialog) this.owner, 1));
                return;
            default:
                DownloadService downloadService = (DownloadService) this.owner;
                downloadService.installing = false;
                downloadService.startForeground(1, DownloadService.createNotification(downloadService, this.name, 100));
                AppKt.getEventViewModel().downloadProgress.postValue(100);
                downloadService.stopForeground(1);
                App app = App.instance;
                File file = new File(AppNavigator.getContext().getExternalCacheDir() + File.separator, "temp" + this.name + ".apk");
                q8.c_2 result = null;
                if (!file.exists()) {
                    file = null;
                }
                if (file != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    try {
                        Uri uriForFile = FileProvider.getUriForFile(AppNavigator.getContext(), "com.garvelix.yidong.app.provider", file);
                        intent.setFlags(268435456);
                        intent.addFlags(1);
                        intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                        AppNavigator.getContext().startActivity(intent);
                    } catch (Exception ex) {
                        file.delete();
                        ex.printStackTrace();
                    }
                    result = q8.c_2.a;
                }
                if (result == null) {
                    com.bumptech.glide.e_2.f0("未找到安装包");
                    return;
                }
                return;
        }
    }

    @Override
    public final void m(v3.d_2 task, Throwable error) {
        switch (this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "e");
                com.bumptech.glide.e_2.f0("保存失败");
                Log.i("hejd", "FileDownloader error: ");
                String message = error.getMessage();
                if (message != null) {
                    a.e(message);
                }
                error.printStackTrace();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "e");
                Log.i("hejd", "FileDownloader error: ");
                String message2 = error.getMessage();
                if (message2 != null) {
                    a.e(message2);
                }
                error.printStackTrace();
                ShareDialog shareDialog = (ShareDialog) this.owner;
                i_2.a(new androidx.camera.core.impl.d_2(shareDialog, 9));
                return;
            default:
                DownloadService downloadService = (DownloadService) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "e");
                downloadService.installing = false;
                String fileName = this.name;
                downloadService.startForeground(1, DownloadService.createNotification(downloadService, fileName, -1));
                AppKt.getEventViewModel().downloadProgress.postValue(-1);
                downloadService.stopForeground(1);
                String message3 = error.getMessage();
                if (message3 != null) {
                    a.e(message3);
                }
                error.printStackTrace();
                return;
        }
    }

    @Override
    public final void r(v3.d_2 task) {
    }

    @Override
    public final void s(v3.d_2 task) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                a.d("下载开始");
                return;
            default:
                com.bumptech.glide.e_2.f0("开始下载");
                ((DownloadService) this.owner).installing = true;
                return;
        }
    }

    @Override
    public final void u(v3.d_2 task, long soFar, long total) {
        switch (this.mode) {
            case 0:
                a.d("下载进度=" + ((int) ((soFar * 100) / total)));
                return;
            case 1:
                a.d("下载进度=" + ((int) ((soFar * 100) / total)));
                return;
            default:
                int progress = (int) ((100 * soFar) / total);
                a.d("下载进度=" + progress);
                DownloadService downloadService = (DownloadService) this.owner;
                downloadService.startForeground(1, DownloadService.createNotification(downloadService, this.name, progress));
                AppKt.getEventViewModel().downloadProgress.postValue(Integer.valueOf(progress));
                return;
        }
    }
}
