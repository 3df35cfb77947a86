package com.garvelix.hairstylist.ui.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.bumptech.glide.e_2
import com.garvelix.hairstylist.app.App
import com.garvelix.hairstylist.app.ext.DownloadListener
import com.garvelix.hairstylist.ui.service.DownloadService
import did.AsusDidCallback
import did.AsusDidConstants
import java.io.File
import oaid.OpenIdCallback
import oaid.OpenIdConstants
import okio.u_2
import share.ShareHelper

/**
 * 按 type 区分的服务连接：0 为下载服务，1 为华硕 DID 服务，其余为 OpenID 服务
 */
class MultiServiceConnection(private val target: Any, private val type: Int) :
    ServiceConnection {

    /**
     * The casts below depend on type: 0 needs a String target and a DownloadBinder; 1 needs an
     * AsusDidCallback; any other value needs an OpenIdCallback. A mismatch throws
     * ClassCastException.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        when(type) {
            0 -> {
                val binder = service as DownloadService.DownloadBinder
                val version = target as String
                val downloadService = binder.service
                // While an install is in progress, no second download is started.
                if (downloadService.isInstalling) {
                    e_2.f0("下载中")
                } else {
                    val downloadWorker = ShareHelper.getDownloadWorker("https://app.example/statics/app.apk")
                    // The version is part of the file name, so each version gets its own temp file
                    // in the external cache directory.
                    downloadWorker.filePath = "${App.app().externalCacheDir}${File.separator}temp$version.apk"
                    downloadWorker.threadCount = 10  // 下载线程数
                    downloadWorker.listener = DownloadListener(downloadService, version)  // 设置下载监听
                    downloadWorker.start()
                }
            }
            1 -> {
                u_2.c("HSDID did service binded")
                val asusDid = target as AsusDidCallback
                asusDid.didInterface = AsusDidConstants.wrap(service)
                asusDid.notifyConnected(true)
            }
            else -> {
                val openId = target as OpenIdCallback
                openId.openIdInterface = OpenIdConstants.wrap(service)
                // Wakes one thread waiting on openId.lock. openIdInterface is set before the
                // notify, so the woken thread sees the binder.
                synchronized(openId.lock) {
                    (openId.lock as Object).notify()
                }
            }
        }
    }

    /**
     * Type 0 does nothing on disconnect. Type 1 reports the lost connection, and other types clear
     * the interface so it is not used after the disconnect.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        when(type) {
            0 -> {}
            1 -> {
                val asusDid = target as AsusDidCallback
                asusDid.notifyConnected(false)
            }
            else -> {
                val openId = target as OpenIdCallback
                openId.openIdInterface = null
            }
        }
    }
}
