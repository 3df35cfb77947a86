/*
 * Holds app-wide state that screens read directly, and runs the network calls that several screens
 * share. On construction it restores three things: the theme colour from the default shared
 * preferences, and the logged-in user and a stored mode value from MMKV. The comment, reply and
 * delete calls report their outcome through the event view model's workCommentChange as a Triple
 * of a work id and two comment ids. The two upload methods push UploadProgressWorkBus values to
 * its uploadWorkProgressEvent, and they keep the uploading flag true until they post a final
 * result. The remaining methods send statistics or audit parameters and do nothing with a
 * successful answer.
 */
package com.garvelix.hairstylist.app.event

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.preference.PreferenceManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.bus.UploadProgressWorkBus
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.app.util.uploadFile
import com.garvelix.hairstylist.app.util.uploadImage
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.ui.activity.WorkEditActivity
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.callback.livedata.event.EventLiveData
import com.teltator.jetpackmvvm.ext.request
import com.teltator.jetpackmvvm.ext.showMessage
import com.teltator.jetpackmvvm.network.Params
import com.tencent.mmkv.MMKV
import session.ClickGate
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Date
import json.JsonHelper.fromJson
import kotlinx.coroutines.launch
import com.teltator.jetpackmvvm.ext.requestNoCheck

/**
 * 项目全局的ViewModel，存放的数据，页面可以直接获取，不需要Intent穿插
 */
class AppViewModel : BaseViewModel() {
    /**
     * 存放登录用户的唯一标识，如果它不为null，说明已登录
     */
    val userLiveData: UnPeekLiveData<UserBean?> = UnPeekLiveData.Builder<UserBean?>().setAllowNullValue(true).create()

    /**
     * 存放主题颜色
     */
    val appColor: EventLiveData<Int> = EventLiveData<Int>()
    /**
     * Starts with the integer stored under "mode" in MMKV, which the init block reads once.
     */
    val uploadProgress: EventLiveData<Any?> = EventLiveData<Any?>()

    /**
     * True from the start of uploadImageList or uploadVideo until that upload posts its final
     * result; both methods clear it on every outcome, including the early failure branch.
     */
    var uploading = false

    /**
     * Where the style design screen was entered from, set just before it opens (1 a hair list,
     * 2 a detail page, 3 the follow-heart page, 4 the camera button), and the face photo it starts with.
     */
    var entryType = 0
    var imageUrl: String? = null

    init {
        val defalutColor = ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.colorPrimary)
        val defaultSharedPreferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getAppContext())
        val color: Int = defaultSharedPreferences.getInt("color", defalutColor)
        // A stored colour is kept only if it is 0 or fully opaque (alpha 255). Any translucent
        // value falls back to colorPrimary; for example, 0x80FF0000 has alpha 128 and is replaced.
        val selectable: Boolean = color == 0 || Color.alpha(color) == 255
        appColor.value = if (selectable) color else defalutColor
        // The user is restored from a JSON string in MMKV, and an empty or missing string leaves
        // userLiveData holding null.
        val string: String? = MMKV.defaultMMKV().decodeString("user")
        userLiveData.setValue(
            // 设置同步
            if (TextUtils.isEmpty(string)) null else fromJson(
                UserBean::class.java, string
            )
        )
        uploadProgress.value = MMKV.defaultMMKV().decodeInt("mode")
    }

    fun addWorkComment(workId: Long, params: Params) {
        // Network errors reach the empty error handler and show nothing; only a failed server
        // result shows its message.
        requestNoCheck(block = {
            ApiServiceProvider.getApiService().addComment(params.toRequestBody())
        }, success = {
            if (it.isSuccess) {
                // Observers receive (workId, id of the new comment, -1). addWorkReply fills the
                // third slot instead, and deleteWorkReply sends -1 in both id slots.
                getEventViewModel().workCommentChange.value = Triple(
                        workId, it.data.commentVO.id, -1L
                )
            } else {
                showMessage(it.msg)
            }
        }, error = {

        })
    }

    fun addWorkReply(workId: Long, params: Params) {
        requestNoCheck(block = {
            ApiServiceProvider.getApiService().addReply(params.toRequestBody())
        }, success = {
            if (it.isSuccess) {
                // For a reply, the second slot is the new comment's topPid, or -1 when the server
                // gives none, and the third slot is the reply's own id.
                getEventViewModel().workCommentChange.value = Triple(
                        workId, it.data.commentVO.topPid ?: -1L, it.data.commentVO.id
                )
            } else {
                showMessage(it.msg)
            }
        }, error = {

        })
    }
    /**
     * The user is read fresh from MMKV rather than from userLiveData, and userId is passed as null
     * when no user is stored.
     */
    fun checkFail(result: Int, detail: String) {
        val params = Params.create()
        val string: String? = MMKV.defaultMMKV().decodeString("user")
        val userBean = if (TextUtils.isEmpty(string)) null else fromJson(
                UserBean::class.java, string
        )
        params.put("userId", userBean?.userId)
        params.put("type", "1")
        // putInt and putLong take the value first and the key second, the reverse of put.
        params.putInt(result, "result")
        params.put("detail", detail)
        params.put("appUserPlatform", "1")
        request(block = {
            ApiServiceProvider.getApiService().saveAudit(params.toRequestBody())
        }, success = {
        })
    }

    /**
     * action is called, with true, only after a successful delete. On a failed result or a network
     * error it is never called.
     */
    fun deleteWorkReply(workId: Long, commentId: Long, action: (result: Boolean) -> Unit) {
        requestNoCheck(block = {
            ApiServiceProvider.getApiService().deleteComment(commentId)
        }, success = {
            if (it.isSuccess) {
                action.invoke(true);
                // Both comment ids are -1 here, so observers learn only which work changed.
                getEventViewModel().workCommentChange.value = Triple<Long, Long, Long>(workId, -1, -1)
            } else {
                showMessage(it.msg)
            }
        }, error = {

        })
    }

    fun modifyUrl(url: String) {
        // The stored user's url is changed before the request is sent, so the local copy holds the
        // new url even if the server rejects it. A successful answer then writes the same value
        // again.
        ClickGate.getUser().let {
            it?.url = url
            ClickGate.saveUser(it)
        }
        val params = Params.create()
        params.put("url", url)
        requestNoCheck({
            ApiServiceProvider.getApiService().modifyHeadUrl(params.toRequestBody())
        }, {
            if (it.isSuccess) {
                ClickGate.getUser().let {
                    it?.url = url
                    ClickGate.saveUser(it)
                }
            }
        })
    }

    /**
     * Sends the data id, tags, keyword, stored user id and platform code to
     * saveSearchDataSharebury.
     */
    fun saveMzSearchDataSharebury(platform: Int, pId: String, tags: String, keyword: String) {
        val params = Params.create()
        params.put("dataId", pId)
        params.put("tags", tags)
        params.put("keyword", keyword)
        val string: String? = MMKV.defaultMMKV().decodeString("user")
        val userBean = if (TextUtils.isEmpty(string)) null else fromJson(
            UserBean::class.java, string
        )
        params.put("userId", userBean?.userId)
        params.putInt(platform, "platform")
        request(block = {
            ApiServiceProvider.getApiService().saveSearchDataSharebury(params.toRequestBody())
        }, success = {
        })
    }

    fun statisticsShare(type: Int, contentId: Long) {
        val params = Params.create()
        // The same contentId is sent under both hairId and contentId.
        params.putLong(contentId, "hairId")
        params.putInt(type, "type")
        params.putLong(contentId, "contentId")
        request(block = {
            ApiServiceProvider.getApiService().updateShare(params.toRequestBody())
        }, success = {
        })
    }

    fun statisticsTry(type: Int) {
        val params = Params.create()
        params.put("appUserPlatform", "1")
        params.putInt(type, "type")
        request(block = {
            ApiServiceProvider.getApiService().saveTry(params.toRequestBody())
        }, success = {
        })
    }

    fun tryHairWork(contentId: Long) {
        val params = Params.create()
        params.putLong(contentId, "contentId")
        params.put("appUserPlatform", "1")
        request(block = {
            ApiServiceProvider.getApiService().tryHair(params.toRequestBody())
        }, success = {
        })
    }

    /**
     * Uploads each local image in order, then creates a work of type "0" from the uploaded URLs.
     * Progress events run from 0 up to 99 during the uploads, then 100 on success or -1 on any
     * failure.
     */
    fun uploadImageList(title: String, content: String, tagNames: String, hairId: Long?, list: ArrayList<String>) {
        viewModelScope.launch {
            uploading = true
            val list1 = ArrayList<String>()
            list.forEach { path ->
                getEventViewModel().uploadWorkProgressEvent.value = UploadProgressWorkBus(list1.size * 99 / list.size, list.first())
                // A failed upload is neither retried nor aborted. The loop moves on to the next
                // path, and the count check below then rejects the whole batch.
                uploadImage(AppContextHolder.getAppContext(), path, null).takeIf { it.first }?.let {
                    list1.add(it.second)
                    getEventViewModel().uploadWorkProgressEvent.value = UploadProgressWorkBus(list1.size * 99 / list.size, list.first())
                }
            }
            // The work is created only when every image uploaded; a single miss posts -1 instead.
            if (list1.size > 0 && list.size == list1.size) {
                val params = Params.create()
                params.put("title", title)
                params.put("content", content)
                params.put("tagNames", tagNames)
                hairId?.let {
                    params.putLong(it, "hairId")
                }
                params.put("type", "0")
                params.putInt(1, "appUserPlatform")
                // media is the uploaded URLs joined with commas in list order, and the first URL
                // doubles as the cover.
                params.put("media", list1.joinToString(","))
                params.put("cover", list1.first())
                // img keeps the first local path for the result events posted from the request
                // callbacks.
                val img: String = list.first()
                this@AppViewModel.requestNoCheck(block = {
                    ApiServiceProvider.getApiService().addWork(params.toRequestBody())
                }, success = {
                    uploading = false
                    if (it.isSuccess) {
                        getEventViewModel().uploadWorkProgressEvent.value = UploadProgressWorkBus(100, img, false, null)
                    } else {
                        showMessage(it.msg);
                        getEventViewModel().uploadWorkProgressEvent.value = UploadProgressWorkBus(-1, img, false, null)
                    }
                }, error = {
                    uploading = false
                    getEventViewModel().uploadWorkProgressEvent.value = UploadProgressWorkBus(-1, img, false, null)
                })
            } else {
                uploading = false
                getEventViewModel().uploadWorkProgressEvent.value = UploadProgressWorkBus(-1, list.first())
            }
        }
    }

    /**
     * Uploads a video and a cover made from its first frame, then creates a work of type "1" from
     * both URLs. Progress is 0 at the start, up to 90 during the video upload, 99 once the cover
     * is uploaded, and 100 or -1 at the end.
     */
    fun uploadVideo(activity: WorkEditActivity, title: String, content: String, tagNames: String, hairId: Long?, path: String) {
        viewModelScope.launch {
            uploading = true
            var mediaUrl = ""
            var timeMS = Date().time
            val mediaUtil = MediaMetadataRetriever()
            var bitmap: Bitmap? = null
            // A failed frame extraction is only logged, so bitmap stays null and the upload still
            // proceeds. The retriever is released in every case.
            try {
                mediaUtil.setDataSource(path)
                bitmap = mediaUtil.getFrameAtTime(0)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            } finally {
                mediaUtil.release()
            }
            getEventViewModel().uploadWorkProgressEvent.value = UploadProgressWorkBus(0, path, true, bitmap)
            // 上传进度最多每300毫秒回传一次，视频部分占总进度的90%
            uploadFile(AppContextHolder.getAppContext(), path, true, null) { current, total ->
                if ((Date().time - timeMS) > 300) {
                    val progress = (current * 90 / total).toInt()
                    // These reports go to the activity's UI thread as a SaveImageTask holding the
                    // progress, path and bitmap, not straight to uploadWorkProgressEvent.
                    activity.runOnUiThread(SaveImageTask(progress, path, bitmap))
                    timeMS = Date().time
                }
            }.takeIf { it.first }?.let {
                // mediaUrl stays empty when the video upload fails, and the check below turns that
                // into a -1 result.
                mediaUrl = it.second
            }
            var coverUrl = ""
            var imageByteArray: ByteArray? = null
            // The frame is encoded as lossless PNG bytes for upload. Without a frame, uploadImage
            // is called with an empty path and a null byte array.
            if (bitmap != null) {
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                imageByteArray = stream.toByteArray()
                try {
                    stream.close()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            uploadImage(AppContextHolder.getAppContext(), "", imageByteArray).takeIf { it.first }?.let {
                coverUrl = it.second
                getEventViewModel().uploadWorkProgressEvent.value = UploadProgressWorkBus(99, path, true, bitmap)
            }
            // An empty URL for either the video or the cover ends the upload with -1 before any
            // work is created.
            if (mediaUrl.isEmpty() || coverUrl.isEmpty()) {
                uploading = false
                getEventViewModel().uploadWorkProgressEvent.value = UploadProgressWorkBus(-1, path, true, bitmap)

            } else {
                val params = Params.create()
                params.put("title", title)
                params.put("content", content)
                params.put("tagNames", tagNames)
                hairId?.let {
                    params.putLong(it, "hairId")
                }
                params.put("type", "1")
                params.putInt(1, "appUserPlatform")
                params.put("media", mediaUrl)
                params.put("cover", coverUrl)
                this@AppViewModel.requestNoCheck(block = {
                    ApiServiceProvider.getApiService().addWork(params.toRequestBody())
                }, success = {
                    uploading = false
                    if (it.isSuccess) {
                        getEventViewModel().uploadWorkProgressEvent.value = UploadProgressWorkBus(100, path, true, bitmap)

                    } else {
                        showMessage(it.msg);
                        getEventViewModel().uploadWorkProgressEvent.value = UploadProgressWorkBus(-1, path, true, bitmap)
                    }
                }, error = {
                    uploading = false
                    getEventViewModel().uploadWorkProgressEvent.value = UploadProgressWorkBus(-1, path, true, bitmap)
                })
            }
        }
    }
}
