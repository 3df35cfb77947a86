/*
 * Handles connect and disconnect callbacks for three kinds of bound service, choosing the branch
 * by the constructor's type and casting target to the object that branch expects. On connect it
 * either starts an APK download or hands a wrapped binder to a callback object and signals it. On
 * disconnect it reports or clears that state.
 */
package com.garvelix.hairstylist.ui.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.app.App
import com.garvelix.hairstylist.app.ext.DownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.teltator.jetpackmvvm.ext.util.LogUtil
import did.AsusDidCallback
import did.AsusDidConstants
import download.DownloadBinder
import java.io.File
import oaid.OpenIdCallback
import oaid.OpenIdConstants

/**
 * 按 type 区分的服务连接：0 为下载服务，1 为华硕 DID 服务，其余为 OpenID 服务
 */
class MultiServiceConnection(private val target: Any, private val type: Int) :
    ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        when(type) {
            0 -> {
                val binder = service as DownloadBinder
                // If target is not the class this type expects, this cast or the binder cast
                // throws ClassCastException, so callers must pair type and target correctly.
                val version = target as String
                val downloadService = binder.service
                // While the service reports an install in progress, only a toast is shown and no
                // second download is created.
                if (downloadService.installing) {
                    ToastUtils.showToast("下载中")
                } else {
                    val downloadWorker = FileDownloader.getImpl().create("https://app.example/statics/app.apk")
                    // The file goes into the app's external cache directory, named temp plus the
                    // version, so version 1.2.0 gives temp1.2.0.apk and each version writes its
                    // own file.
                    downloadWorker.setPath("${App.app().externalCacheDir}${File.separator}temp$version.apk")
                    // The thread limit is set on the shared FileDownloader instance rather than on
                    // this task, and it is set before start.
                    FileDownloader.getImpl().setMaxNetworkThreadCount(10)  // 下载线程数
                    downloadWorker.setListener(DownloadListener(downloadService, version, 2))  // 设置下载监听
                    downloadWorker.start()
                }
            }
            1 -> {
                LogUtil.log("HSDID did service binded")
                val asusDid = target as AsusDidCallback
                // The wrapped interface is stored before notifyConnected(true), so the callback
                // can already use it when told it is connected.
                asusDid.didInterface = AsusDidConstants.wrap(service)
                asusDid.notifyConnected(true)
            }
            else -> {
                val openId = target as OpenIdCallback
                // The interface is assigned before notify, so a thread waiting on lock wakes up to
                // find it set.
                openId.openIdInterface = OpenIdConstants.wrap(service)
                // notify requires holding the lock's monitor, hence the synchronized block. The
                // cast to Object is needed because Kotlin's Any has no notify, and only one
                // waiting thread is woken.
                synchronized(openId.lock) {
                    (openId.lock as Object).notify()
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        when(type) {
            // The download branch keeps nothing from the binder, so there is nothing to undo here.
            0 -> {}
            1 -> {
                val asusDid = target as AsusDidCallback
                asusDid.notifyConnected(false)
            }
            else -> {
                val openId = target as OpenIdCallback
                // Clearing the field stops readers from using the interface of a service that is
                // gone.
                openId.openIdInterface = null
            }
        }
    }
}
