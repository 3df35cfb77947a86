/*
 * Home-screen view model that loads pages of works in three modes and toggles a work's favorite
 * state. getWorkList resets the paging state on refresh and picks mode 0 (no keyword) or mode 2
 * (keyword). Mode 0 fetches recommended works; when fewer than 10 come back, it switches to mode 1
 * and fills the rest of the page with unclicked works through getUnClickWorkList. Modes 0 and 1
 * post a PageState to recommendResults, and mode 2 posts to searchResults. unClickOffset and
 * searchOffset are paging cursors that move forward by the number of rows received, so calls with
 * isRefresh false continue from the previous page.
 */
package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bus.CollectBus
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.network.ApiServiceProvider.apiService
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.requestNoCheck
import com.teltator.jetpackmvvm.ext.showToast
import com.teltator.jetpackmvvm.network.Params
import state.PageState

class HomeViewModel : BaseViewModel() {

    /**
     * Only a refresh resets this, so later load-more calls stay in the current mode; once mode 1
     * is entered, further non-refresh calls keep fetching unclicked works.
     */
    var searchMode: Int = 0 // 0 推荐作品, 1 未点击作品, 2 关键字搜索

    /**
     * Cursor for unclicked works, advanced only by unclicked rows received in getUnClickWorkList
     * and reset to 0 on refresh.
     */
    private var unClickOffset: Int = 0
    /**
     * Cursor for keyword search, advanced after each successful search page and reset to 0 on
     * refresh.
     */
    private var searchOffset: Int = 0

    /////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////搜索数据//////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    val searchResults: MutableLiveData<PageState<WorkBean>> = MutableLiveData()

    /**
     * Receives both pure recommended pages and merged recommended-plus-unclicked pages.
     */
    val recommendResults: MutableLiveData<PageState<WorkBean>> = MutableLiveData()

    /////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////收藏作品//////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    fun collectWork(bean: WorkBean?) {
        // A null bean sends no request and posts no event.
        bean ?: return
        val params = Params.create()
        params.putLong(bean.id, "contentId")
        params.put("appUserPlatform", "1")

        requestNoCheck(
            { apiService.addFavorite(params.toRequestBody()) },
            { response ->
                if (response.isSuccess) {
                    // The toast text is chosen from the bean's favorite state before the request;
                    // the bean itself is not modified here.
                    showToast(
                        if (bean.isFavorite()) {
                            "已取消收藏"
                        } else {
                            "已加入收藏"
                        })

                    // Observers get the inverted flag, e.g. a bean that was a favorite produces
                    // CollectBus(id, false).
                    getEventViewModel().collectWorkEvent.value = CollectBus(bean.id, !bean.isFavorite())
                } else {
                    showToast(response.msg)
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
            unClickOffset = 0 // 每次重新搜索都从 0 开始
            searchOffset = 0
            // Mode 1 is never chosen here; it is only reached from mode 0 when the recommended
            // page comes back short.
            searchMode = if (keyword.isNullOrEmpty()) 0 else 2
        }

        when (searchMode) {
            // On load-more in mode 1, resultData is null, so a full 10 unclicked works are
            // requested from unClickOffset, and isRefresh is passed as false.
            1 -> getUnClickWorkList(latitude, longitude, false, null)

            0 -> {
                requestNoCheck(
                    {
                        // This request takes no offset; only the page size of 10, the location and
                        // the isRefresh flag are sent.
                        apiService.getRecommendWorks(
                            10,
                            latitude,
                            longitude,
                            isRefresh,
                        )
                    },
                    { dataBody ->
                        if (dataBody.isSuccess) {
                            // Example: 6 recommended rows switch the mode to 1 and request 4
                            // unclicked works; the 6 rows are posted only as part of the merged
                            // page.
                            if (dataBody.rows.size < 10) {
                                // 没有满页，开始推荐
                                searchMode = 1
                                getUnClickWorkList(
                                    latitude,
                                    longitude,
                                    isRefresh,
                                    dataBody.rows,
                                )
                            } else {
                                // A full page of 10 always reports hasMore true, so isEmpty and
                                // isFullEmptyData can only be false here.
                                recommendResults.value =
                                    PageState(
                                        true,
                                        isRefresh = isRefresh,
                                        isEmpty = dataBody.rows.size == 0,
                                        hasMore = true,
                                        isFullEmptyData = isRefresh && dataBody.rows.size == 0,
                                        list = dataBody.rows,
                                    )
                            }
                        } else {
                            showToast(dataBody.msg)
                            // On a server-side failure, an empty list is posted with the response
                            // message; hasMore is left to PageState's default.
                            recommendResults.value =
                                PageState(
                                    false,
                                    isRefresh = isRefresh,
                                    errorMessage = dataBody.responseMsg,
                                    list = ArrayList(),
                                )
                        }
                    },
                    { e -> // 加载失败
                        recommendResults.value =
                            PageState(
                                false,
                                isRefresh = isRefresh,
                                hasMore = true,
                                errorMessage = e.errorMsg,
                                list = ArrayList(),
                            )
                    },
                )
            }

            2 -> {
                // When a load-more in mode 2 has a null keyword, no request is made and nothing is
                // posted.
                keyword ?: return
                requestNoCheck(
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
                            // Here isEmpty marks a short page rather than zero rows: 7 rows give
                            // isEmpty true with 7 items in the list.
                            searchResults.value =
                                PageState(
                                    true,
                                    isRefresh = isRefresh,
                                    isEmpty = dataBody.rows.size < 10,
                                    hasMore = true,
                                    isFullEmptyData = isRefresh && dataBody.rows.size == 0,
                                    list = dataBody.rows,
                                )
                            // Advanced after posting, e.g. pages of 10 and then 7 move the cursor
                            // from 0 to 17.
                            searchOffset += dataBody.rows.size
                        } else {
                            // On failure the offset is left unchanged, so the next load-more
                            // repeats the same position.
                            showToast(dataBody.msg)
                            searchResults.value =
                                PageState(
                                    false,
                                    isEmpty = true,
                                    isFullEmptyData = isRefresh,
                                    list = ArrayList(),
                                    isRefresh = isRefresh,
                                )
                        }
                    },
                    { e ->
                        searchResults.value =
                            PageState(
                                false,
                                isEmpty = true,
                                isFullEmptyData = isRefresh,
                                list = ArrayList(),
                                isRefresh = isRefresh,
                                hasMore = true,
                                errorMessage = e.errorMsg,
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
        requestNoCheck(
            {
                // The requested count fills up the page: 6 recommended rows leave 10 − 6 = 4 to
                // request, and a null resultData requests 10.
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
                            isRefresh = isRefresh,
                            isEmpty = dataBody.rows.size == 0,
                            hasMore = dataBody.rows.size == 10 - (resultData?.size ?: 0),
                            list =
                                resultData?.run {
                                    // The recommended rows come first and the unclicked rows after
                                    // them; with a null resultData, the server rows are used as
                                    // they are.
                                    arrayListOf<WorkBean>().apply {
                                        addAll(resultData)
                                        addAll(dataBody.rows)
                                    }
                                } ?: dataBody.rows,
                        )
                    // Only unclicked rows count toward this cursor, because recommended rows come
                    // from a separate source.
                    unClickOffset += dataBody.rows.size
                } else {
                    showToast(dataBody.msg)
                    // A failed unclicked request posts an empty list, which also drops any
                    // recommended rows passed in resultData.
                    recommendResults.value =
                        PageState(
                            false,
                            isRefresh = isRefresh,
                            errorMessage = dataBody.responseMsg,
                            list = ArrayList(),
                        )
                }
            },
            { e -> // 加载失败
                recommendResults.value =
                    PageState(
                        false,
                        isRefresh = isRefresh,
                        hasMore = true,
                        errorMessage = e.errorMsg,
                        list = ArrayList(),
                    )
            },
        )
    }
}
