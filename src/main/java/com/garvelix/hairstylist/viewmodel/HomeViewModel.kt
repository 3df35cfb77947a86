package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bus.CollectBus
import com.garvelix.hairstylist.app.getEventViewModel
import com.garvelix.hairstylist.app.network.apiService
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.launchRequest
import com.teltator.jetpackmvvm.ext.showToast
import navigation.AppNavigator
import requestbody.toRequestBody
import state.PageState

class HomeViewModel : BaseViewModel() {

    /**
     * The mode is kept between calls so loading more continues in the same source after a refresh
     * picked it.
     */
    var searchMode: Int = 0 // 0 推荐作品, 1 未点击作品, 2 关键字搜索

    private var unClickOffset: Int = 0
    private var searchOffset: Int = 0

    /////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////搜索数据//////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    val searchResults: MutableLiveData<PageState<List<WorkBean>>> = MutableLiveData()

    val recommendResults: MutableLiveData<PageState<List<WorkBean>>> = MutableLiveData()

    /////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////收藏作品//////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    fun collectWork(bean: WorkBean?) {
        bean ?: return
        val params = AppNavigator.createParams()
        params.addParam(bean.id, "contentId")
        // Sent as a fixed platform marker alongside the content id.
        params.put("appUserPlatform", "1")

        launchRequest(
            { apiService.addFavorite(params.toRequestBody()) },
            { response ->
                if (response.isSuccess) {
                    // The message follows the state before the toggle: an already favorited work
                    // is being removed.
                    toastLiveData.value =
                        if (bean.isFavorite) {
                            "已取消收藏"
                        } else {
                            "已加入收藏"
                        }

                    // The broadcast carries the new favorite state so every list showing this work
                    // can update; bean itself is not changed here.
                    getEventViewModel().collectEvent.value = CollectBus(bean.id, !bean.isFavorite)
                } else {
                    response.msg.showToast()
                }
            },
        )
    }

    /**
     * 按 searchMode 加载推荐、未点击或搜索作品
     */
    fun getWorkList(
        isRefresh: Boolean,
        keyword: String?,
        latitude: Double?,
        longitude: Double?,
    ) {
        if (isRefresh) {
            // Both offsets reset together so that switching between recommend and search never
            // resumes from a stale position.
            unClickOffset = 0 // 每次重新搜索都从 0 开始
            searchOffset = 0
            // Refresh is the only place the mode is chosen from the keyword; loading more keeps
            // the current mode, so a keyword passed on a later page has no effect unless mode is
            // already 2.
            searchMode = if (keyword.isNullOrEmpty()) 0 else 2
        }

        when (searchMode) {
            // In mode 1 every later page comes straight from the unclicked list with a full page
            // size; refresh is passed as false because only the mode 0 branch can start a refresh.
            1 -> getUnClickWorkList(latitude, longitude, false, null)

            0 -> {
                launchRequest(
                    {
                        // Recommend requests send no offset, only the refresh flag, so paging
                        // position for this list is kept by the server rather than here.
                        apiService.getRecommendWorks(
                            10,
                            latitude,
                            longitude,
                            isRefresh,
                        )
                    },
                    { dataBody ->
                        if (dataBody.isSuccess) {
                            // A short recommend page (fewer than 10) means recommendations are
                            // exhausted: mode switches to 1 for later pages and the gap is filled
                            // from unclicked works, e.g. 7 recommended asks for 3 unclicked. The
                            // partial page is not posted here; it arrives merged in the unclicked
                            // callback.
                            if (dataBody.responseData.size < 10) {
                                // 没有满页，开始推荐
                                searchMode = 1
                                getUnClickWorkList(
                                    latitude,
                                    longitude,
                                    isRefresh,
                                    dataBody.responseData,
                                )
                            } else {
                                recommendResults.value =
                                    PageState(
                                        true,
                                        successIsRefresh = isRefresh,
                                        successIsEmpty = dataBody.responseData.size == 0,
                                        successHasMore = true,
                                        successIsLocal = isRefresh && dataBody.responseData.size == 0,
                                        successData = dataBody.responseData,
                                    )
                            }
                        } else {
                            dataBody.msg.showToast()
                            // On a failed response an empty list is posted with no hasMore, which
                            // stops further loading on this list.
                            recommendResults.value =
                                PageState(
                                    false,
                                    successIsRefresh = isRefresh,
                                    errorMsg = dataBody.responseMsg,
                                    successData = ArrayList(),
                                )
                        }
                    },
                    { e -> // 加载失败
                        recommendResults.value =
                            PageState(
                                false,
                                successIsRefresh = isRefresh,
                                successHasMore = true,
                                errorMsg = e.errorMsg,
                                successData = ArrayList(),
                            )
                    },
                )
            }

            2 -> {
                // Mode 2 with no keyword does nothing and posts no state, leaving the page's
                // loading state as it was.
                keyword ?: return
                launchRequest(
                    {
                        apiService.searchWorks(
                            searchOffset,
                            10,
                            keyword,
                            latitude,
                            longitude,
                        )
                    },
                    { dataBody ->
                        if (dataBody.isSuccess) {
                            searchResults.value =
                                PageState(
                                    true,
                                    successIsRefresh = isRefresh,
                                    successIsEmpty = dataBody.responseData.size < 10,
                                    successHasMore = true,
                                    successIsLocal = isRefresh && dataBody.responseData.size == 0,
                                    successData = dataBody.responseData,
                                )
                            // Offset advances by the count actually returned, so a short last page
                            // still leaves the next offset correct.
                            searchOffset += dataBody.responseData.size
                        } else {
                            dataBody.msg.showToast()
                            searchResults.value =
                                PageState(
                                    false,
                                    successIsEmpty = true,
                                    successIsLocal = isRefresh,
                                    successData = ArrayList(),
                                    successIsRefresh = isRefresh,
                                )
                        }
                    },
                    { e ->
                        searchResults.value =
                            PageState(
                                false,
                                successIsEmpty = true,
                                successIsLocal = isRefresh,
                                successData = ArrayList(),
                                successIsRefresh = isRefresh,
                                successHasMore = true,
                                errorMsg = e.errorMsg,
                            )
                    },
                )
            }
        }
    }

    /**
     * 加载未点击作品，并与已有推荐结果合并
     */
    fun getUnClickWorkList(
        latitude: Double?,
        longitude: Double?,
        isRefresh: Boolean,
        resultData: List<WorkBean>?,
    ) {
        launchRequest(
            {
                apiService.getUnclickWorks(
                    unClickOffset,
                    10 - (resultData?.size ?: 0),
                    latitude,
                    longitude,
                )
            },
            { dataBody ->
                if (dataBody.isSuccess) {
                    recommendResults.value =
                        PageState(
                            true,
                            successIsRefresh = isRefresh,
                            successIsEmpty = dataBody.responseData.size == 0,
                            successHasMore = dataBody.responseData.size == 10 - (resultData?.size ?: 0),
                            successData =
                                resultData?.run {
                                    // Recommended items come first, then unclicked ones, keeping
                                    // the page order the user saw before the switch.
                                    arrayListOf<WorkBean>().apply {
                                        addAll(resultData)
                                        addAll(dataBody.responseData)
                                    }
                                } ?: dataBody.responseData,
                        )
                    // The offset advances only on success, so a failed page is requested again
                    // from the same position on retry.
                    unClickOffset += dataBody.responseData.size
                } else {
                    dataBody.msg.showToast()
                    recommendResults.value =
                        PageState(
                            false,
                            successIsRefresh = isRefresh,
                            errorMsg = dataBody.responseMsg,
                            successData = ArrayList(),
                        )
                }
            },
            { e -> // 加载失败
                recommendResults.value =
                    PageState(
                        false,
                        successIsRefresh = isRefresh,
                        successHasMore = true,
                        errorMsg = e.errorMsg,
                        successData = ArrayList(),
                    )
            },
        )
    }
}
