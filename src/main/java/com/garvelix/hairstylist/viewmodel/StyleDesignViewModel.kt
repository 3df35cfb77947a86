package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bus.CollectBus
import app.bus.TryBus
import com.google.gson.JsonArray
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.HairColorBean
import com.garvelix.hairstylist.data.model.bean.HairFaceBean
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.data.model.bean.HairTryBean
import com.garvelix.hairstylist.data.model.bean.TagBean
import com.garvelix.hairstylist.data.model.bean.TagGroupBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import com.teltator.jetpackmvvm.ext.requestNoCheck
import com.teltator.jetpackmvvm.ext.showMessage
import com.teltator.jetpackmvvm.ext.showToast
import com.teltator.jetpackmvvm.network.Params
import kotlinx.coroutines.Job
import state.PageState

/**
 * The style design (try-on) screen: the face photo, the image shown on it, the picked style and
 * colour with the colour ratio, the try-on result, the face analysis, and the tag and list data of
 * the style and colour pickers.
 */
class StyleDesignViewModel : BaseViewModel() {
    /** The face photo (URL) everything is tried on. */
    @JvmField
    val imagePath = MutableLiveData<String>()

    /** The image shown in the preview: the photo, a try result, a layout picture or the face result. */
    @JvmField
    val shownImage = MutableLiveData<String?>()

    /**
     * null means the original hair, with no style applied.
     */
    @JvmField
    val selectedStyle = MutableLiveData<HairStyleBean?>()
    @JvmField
    val selectedColor = MutableLiveData<HairColorBean?>()

    /** The colour strength 0..1 of the seek bar (0..100). */
    @JvmField
    val colorRatio = MutableLiveData(0.9f)

    /** True while the colour ratio seek bar is dragged (the adjust layer is shown), false when let go. */
    @JvmField
    val isTracking = MutableLiveData<Boolean>()

    /** The last try-on answer: composite image, adjust layer and base image. */
    @JvmField
    val tryResult = MutableLiveData<HairTryBean?>()

    /** The face analysis of the photo (face type and its result picture). */
    val hairFace = MutableLiveData<HairFaceBean>()

    val styleTagGroups = MutableLiveData<ArrayList<TagGroupBean>>()
    val colorTagGroups = MutableLiveData<ArrayList<TagGroupBean>>()
    val styleListState = MutableLiveData<PageState<HairStyleBean>>()
    val colorListState = MutableLiveData<PageState<HairColorBean>>()

    /** The running try-on request; a newer pick or a mode switch cancels it. */
    var tryJob: Job? = null
    /**
     * One list request per picker. A new search cancels the older one.
     */
    private var styleJob: Job? = null
    private var colorJob: Job? = null

    /** The image of the last follow-heart (DIY, style id -2) try, the base of a colour tried over it. */
    var lastTryImage: String? = null

    /** The style/colour pairs already counted as tried on this photo (cleared with a new photo). */
    @JvmField
    val savedTryKeys = HashSet<String>()

    fun getHairStyleTagGroupList() {
        request(block = { ApiServiceProvider.apiService.getHairTagGroups() }, resultState = styleTagGroups)
    }

    fun getHairColorTagGroupList() {
        request(block = { ApiServiceProvider.apiService.getHairColorTagGroups() }, resultState = colorTagGroups)
    }

    /** Search params of the selected tags: one id array per group; the tag -1 ("我的收藏") means collected only. */
    private fun searchParams(tags: List<TagBean>): Params {
        // For example, selected tags (id 3, group 1), (id 5, group 1) and (id 8, group 2) give
        // tags [[3,5],[8]]. The collect tag (-1) is only sent as the collect flag.
        val groups = JsonArray()
        tags.filter { it.isSelect && it.id != -1L && it.groupId != -1L }.groupBy { it.groupId }.values.forEach { group ->
            val ids = JsonArray()
            group.forEach { ids.add(it.id) }
            groups.add(ids)
        }
        val collect = tags.any { it.id == -1L && it.groupId == -1L && it.isSelect }
        val params = Params.create()
        params.put("tags", groups)
        params.put("collect", if (collect) "true" else "false")
        params.putInt(0, "offset")
        // Every search asks for the first page only, offset 0 with PAGE_SIZE rows.
        params.putInt(PAGE_SIZE, "pageSize")
        return params
    }

    fun getHairStyleList(tags: List<TagBean>) {
        val params = searchParams(tags)
        // A newer tag choice replaces the list; a slow older answer must not overwrite it.
        styleJob?.cancel()
        // isEmpty and hasMore count rows before the name filter, while list holds the rows left
        // after it.
        styleJob = request(block = { ApiServiceProvider.apiService.searchHairs(params.toRequestBody()) }, success = {
            styleListState.value = PageState(isSuccess = true, isRefresh = true, isEmpty = it.isEmpty(),
                hasMore = it.size == PAGE_SIZE, isFullEmptyData = it.isEmpty(), list = it.filter { bean -> bean.name != "本地上传" })
        }, error = {
            styleListState.value = PageState(isSuccess = false, errorMessage = it.errorMsg, isRefresh = true)
        })
    }

    fun getHairColorList(tags: List<TagBean>) {
        val params = searchParams(tags)
        colorJob?.cancel()
        colorJob = request(block = { ApiServiceProvider.apiService.searchHairColors(params.toRequestBody()) }, success = {
            colorListState.value = PageState(isSuccess = true, isRefresh = true, isEmpty = it.isEmpty(),
                hasMore = it.size == PAGE_SIZE, isFullEmptyData = it.isEmpty(), list = it.filter { bean -> bean.name != "本地上传" })
        }, error = {
            colorListState.value = PageState(isSuccess = false, errorMessage = it.errorMsg, isRefresh = true)
        })
    }

    /** The face analysis of the current photo; a failure leaves [hairFace] as it was. */
    fun getHairFace() {
        // Without a photo, no request is made.
        val img = imagePath.value ?: return
        val params = Params.create()
        params.put("img", img)
        params.putBoolean("isLocal", false)
        request(block = { ApiServiceProvider.apiService.getHairFace(params.toRequestBody()) }, success = {
            hairFace.value = it
        })
    }

    /**
     * Tries [style] and/or [color] at [ratio] on the photo. A follow-heart style (id -2) is made by the
     * DIY endpoint from its target picture, and a colour is then tried over that result.
     */
    fun tryHair(style: HairStyleBean?, color: HairColorBean?, ratio: Float) {
        // Without a photo it returns before cancelling, so a try that is already running still
        // completes.
        val img = imagePath.value ?: return
        tryJob?.cancel()
        // Clearing both choices shows the photo and drops the cancelled try's result.
        if (style == null && color == null) {
            shownImage.value = img
            return
        }
        tryJob = request(block = {
            val api = ApiServiceProvider.apiService
            var base = img
            if (style != null && style.id == -2L) {
                val diyParams = Params.create()
                diyParams.put("targetImg", style.firstImg)
                diyParams.put("img", img)
                diyParams.putBoolean("isSave", false)
                val diy = api.submitDiy(diyParams.toRequestBody())
                // With no colour, or when DIY fails, the DIY answer itself is the result.
                // lastTryImage changes only on success.
                if (!diy.isSuccess() || color == null) {
                    if (diy.isSuccess()) lastTryImage = diy.data.img
                    return@request diy
                }
                base = diy.data.img
                lastTryImage = base
            }
            val params = Params.create()
            params.put("img", base)
            if (style != null && style.id > 0L) params.putLong(style.id, "hairId")
            color?.let { params.putLong(it.id, "colorIdV2") }
            params.put("colorRatio", ratio)
            api.submitTry(params.toRequestBody())
        }, success = {
            tryResult.value = it
            // Each style/colour pair counts once per photo as a try (the detail screens' try counts).
            val key = "${style?.id}-${color?.id}"
            if (savedTryKeys.add(key)) {
                // A DIY try is reported with a null style id.
                getEventViewModel().tryHairStyleEvent.value = TryBus(style?.id?.takeIf { id -> id > 0L }, color?.id)
            }
        }, error = {
            // A try replaced by a newer pick is cancelled: no message for that.
            if (it.throwable !is kotlinx.coroutines.CancellationException) showToast(it.errorMsg)
        }, isShowDialog = true, loadingMessage = "试戴中...")
    }

    fun collectStyle(bean: HairStyleBean?) {
        bean ?: return
        val params = Params.create()
        params.putLong(bean.id, "hairId")
        // Sends the inverse of isCollect. The bean itself is not changed here; the event carries
        // the new state, and the toast is picked from the old one.
        params.putBoolean("collect", !bean.isCollect)
        requestNoCheck(block = { ApiServiceProvider.apiService.updateCollect(params.toRequestBody()) }, success = {
            if (it.isSuccess) {
                showToast(if (bean.isCollect) "已取消收藏" else "已加入收藏")
                getEventViewModel().collectHairStyleEvent.value = CollectBus(bean.id, !bean.isCollect)
            } else {
                showMessage(it.msg)
            }
        })
    }

    fun collectColor(bean: HairColorBean?) {
        bean ?: return
        // Same as collectStyle, with the id and the new state passed straight to the call.
        requestNoCheck(block = { ApiServiceProvider.apiService.collectHairColor(bean.id, !bean.isCollect) }, success = {
            if (it.isSuccess) {
                showToast(if (bean.isCollect) "已取消收藏" else "已加入收藏")
                getEventViewModel().collectHairColorEvent.value = CollectBus(bean.id, !bean.isCollect)
            } else {
                showMessage(it.msg)
            }
        })
    }

    companion object {
        /**
         * A page with exactly PAGE_SIZE rows sets hasMore.
         */
        const val PAGE_SIZE = 30
    }
}
