package share

import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.app.ext.CommonExtKt
import com.garvelix.hairstylist.app.view.dialog.SaveImageTask
import com.garvelix.hairstylist.app.view.dialog.ShareDialog
import com.teltator.jetpackmvvm.base.AppContextHolder
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads the video of a share into the cache on the calling (worker) thread, then has
 * SaveImageTask copy it to the gallery on the main thread. Dismissing the loading dialog interrupts
 * the thread and releases the [session]: the download is cancelled and the cached file deleted.
 */
class ShareWorker(private val videoUrl: String) : ShareBase {

    @JvmField
    val lock = Any()

    @JvmField
    val session = Session()

    class Session {
        var call: Call? = null
        var file: File? = null

        fun release() {
            call?.cancel()
            file?.delete()
            call = null
            file = null
        }
    }

    fun download(url: String = videoUrl, dialog: ShareDialog) {
        // A timestamped name keeps the files of separate shares apart in the cache.
        val file = File(AppContextHolder.getAppContext().cacheDir, "share_video_${System.currentTimeMillis()}.mp4")
        val call = client.newCall(Request.Builder().url(url).build())
        // Stored under [lock] before the blocking execute, so a dismissal during the download
        // finds the call to cancel and the file to delete.
        synchronized(lock) {
            session.call = call
            session.file = file
        }
        try {
            // execute blocks the calling thread, so this must not run on the main thread.
            call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val body = response.body ?: throw IOException("empty body")
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            }
            // Interrupted after the copy: no save, and the release on dismissal deletes the file.
            if (Thread.currentThread().isInterrupted) return
            ThreadUtils.runOnUiThread(SaveImageTask(file.absolutePath, dialog, 0))
        } catch (e: IOException) {
            // A cancelled call also ends in an IOException; no toast then, because the user
            // dismissed it.
            if (Thread.currentThread().isInterrupted || call.isCanceled()) return
            ThreadUtils.runOnUiThread {
                ToastUtils.showToast("视频下载失败")
                CommonExtKt.dismissLoading(dialog)
            }
        }
    }

    private companion object {
        /**
         * One client for all downloads, so they share its connection pool and threads.
         */
        val client = OkHttpClient()
    }
}
