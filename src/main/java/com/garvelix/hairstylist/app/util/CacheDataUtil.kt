/*
 * Measures and clears the app's internal and external cache directories on the IO dispatcher.
 * getTotalCacheSize adds up file lengths recursively and formats the sum in megabytes with two
 * decimals. clearAllCache deletes both trees and reports the outcome through a Boolean callback.
 */
package com.garvelix.hairstylist.app.util

import android.os.Environment
import com.garvelix.hairstylist.ui.activity.SettingActivity
import java.io.File
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CacheDataUtil {
    /** 清理App缓存   */
    suspend fun clearAllCache(activity: SettingActivity, method: (Boolean) -> Unit) {
        // The callback runs on an IO thread, so UI work inside it must switch back to the main
        // thread.
        withContext(Dispatchers.IO) {
            // The result of deleting the internal cache is ignored; only the external directory
            // decides what the callback receives.
            deleteDir(activity.cacheDir)
            // 同时清楚外部缓存
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                // If storage is mounted but there is no external cache directory, false is
                // reported and the let below is skipped.
                if (activity.externalCacheDir == null) {
                    method.invoke(false)
                }
            }
            activity.externalCacheDir?.let {
                // True is reported only when the whole external tree is deleted; if that fails, no
                // callback fires.
                if (deleteDir(it)) {
                    method.invoke(true)
                }
            }
        }
    }

    /** 删除文件或文件夹，文件夹会先递归删除其中的内容，任一子项删除失败即返回false   */
    private fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            // list() returns null on an I/O error; children are then skipped, and delete() below
            // fails for a non-empty directory.
            dir.list()?.forEach {
                // Stops at the first child that fails, so the children after it stay in place.
                if (!deleteDir(File(dir, it))) {
                    return false
                }
            }
        }
        // The directory itself is removed as well, so the cache root is deleted, not just emptied.
        return dir.delete()
    }

    /** 获取文件夹大小   */
    private fun getDirSize(file: File?): Long {
        var size: Long = 0
        try {
            // A null file, a plain file or an unreadable directory adds nothing.
            file?.listFiles()?.let {
                for (value in it) {
                    size += if (value.isDirectory)
                        getDirSize(value)
                    else value.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /** 获取默认的文件路径及外部文件路径大小,返回单位为MB */
    suspend fun getTotalCacheSize(activity: SettingActivity): String {
        var cacheSize: Long = 0
        withContext(Dispatchers.IO) {
            // 先取应用默认路径大小
            cacheSize = getDirSize(activity.cacheDir)

            // 再判断是否有SDCard，若有获取SDCard路径大小
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                // A null externalCacheDir adds zero, because getDirSize accepts null.
                cacheSize += getDirSize(activity.externalCacheDir)
            }

        }
        // Example: 1,572,864 bytes / 1024 / 1024 = 1.5, which is returned as 1.50MB; 0 bytes gives
        // 0.00MB.
        val bigDecimal = "${(cacheSize.toDouble() /1024 /1024).toString()}".toBigDecimal()
        // HALF_UP rounds 2.345 to 2.35.
        return bigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB"
    }
}
