/*
 * Runs a bound service that sets up FileDownloader when it is created and gives every client the
 * same DownloadBinder, which is built with this service. The companion builds the notification for
 * a version download from a progress value, and at 100 it adds a tap action that opens
 * SchemaActivity. Other code sets and reads the installing field through the service instance.
 */
package com.garvelix.hairstylist.ui.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.ui.activity.SchemaActivity
import com.liulishuo.filedownloader.FileDownloader
import download.DownloadBinder

class DownloadService : LifecycleService() {
    @JvmField
    var installing = false

    @JvmField
    val binder = DownloadBinder(this)

    override fun onCreate() {
        super.onCreate()
        // The downloads started over this service's binder need FileDownloader's context.
        FileDownloader.setup(this)
    }

    /**
     * super.onBind must run so LifecycleService can dispatch its start lifecycle event before the
     * shared binder is returned.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    companion object {
        @JvmStatic
        fun buildProgressNotification(
            context: DownloadService,
            version: String,
            progress: Int,
        ): Notification {
            // Creating a channel whose id already exists changes nothing, so calling this on every
            // update keeps a single channel.
            val manger = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manger.createNotificationChannel(
                NotificationChannel(
                    "installProgress",
                    "下载进度",
                    NotificationManager.IMPORTANCE_LOW
                )
            )
            val builder: NotificationCompat.Builder = NotificationCompat.Builder(
                context,
                "updateService"
            ).setSmallIcon(R.mipmap.ic_launcher_foreground)
            // version is a non-null String, so this block always runs and the channel id always
            // ends up as installProgress rather than the builder's initial one.
            version.let {
                builder.setChannelId("installProgress")
            }

            // For example, 42 gives the in-progress title with the text 42%, and 100 takes the
            // success branch. A negative value or one above 100 gets the failure title.
            if (progress in 0..99) {
                builder.setContentTitle("下载进度...").setContentText("$progress%")
            } else if (progress == 100) {
                // Tapping the finished notification opens the install flow
                val intent = Intent(context, SchemaActivity::class.java)
                intent.putExtra("type", "10")
                intent.putExtra("version", version)
                val pendingIntent = PendingIntent.getActivity(
                    context, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                builder.setContentIntent(pendingIntent)
                builder.setContentTitle("下载成功").setContentText("$progress%")
            } else {
                builder.setContentTitle("下载失败")
            }
            // The determinate bar with a maximum of 100 is set in every branch, and a failure
            // value is passed to it as given.
            val notification: Notification = builder.setProgress(100, progress, false)
                .build()
            return notification
        }
    }
}
