/*
 * Handles favoriting for two kinds of content and loads the paged list of favorited works. Each
 * toggle sends one request. On success it shows a toast and posts the new state to the app-wide
 * event view model, and on failure it shows the server message. The list loader turns every page
 * result, success or failure, into a PageState on workListState.
 */
package com.garvelix.hairstylist.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.bus.CollectBus
import app.bus.CollectPinterestBus
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import com.teltator.jetpackmvvm.ext.requestNoCheck
import com.teltator.jetpackmvvm.ext.showToast
import com.tencent.mmkv.MMKV
import com.teltator.jetpackmvvm.network.Params
import state.PageState
import json.JsonHelper

class CollectWorkViewModel : BaseViewModel() {
    val workListState = MutableLiveData<PageState<WorkBean>>()

    fun collectPinterest(pid: String, isFavorite: Boolean) {
        // The userId comes from the stored user JSON. If that JSON is blank or has no userId, the
        // method returns without a request or a toast.
        val userStr = MMKV.defaultMMKV().decodeString("user")
        val userInfo = if (TextUtils.isEmpty(userStr)) null else JsonHelper.fromJson(UserBean::class.java, userStr)
        userInfo?.userId?.let {
            val userId = it
            // isFavorite is the current state, so true removes the item and false adds it. The
            // posted event carries the state after the change.
            if (isFavorite) {
                requestNoCheck({
                    ApiServiceProvider.getApiService().deleteSearchDataType(pid, userId)
                }, {
                    if (it.isSuccess) {
                        showToast("已取消收藏")
                        getEventViewModel().collectPinterestEvent.value = CollectPinterestBus(pid, false)
                    } else {
                        showToast(it.msg)
                    }
                })
            } else {
                requestNoCheck({
                    ApiServiceProvider.getApiService().insertSearchDataType(pid, userId)
                }, {
                    if (it.isSuccess) {
                        showToast("已加入收藏")
                        getEventViewModel().collectPinterestEvent.value = CollectPinterestBus(pid, true)
                    } else {
                        showToast(it.msg)
                    }
                })
            }
        }
    }

    fun collectWork(bean: WorkBean?) {
        bean ?: return
        val params = Params.create().apply {
            putLong(bean.id, "contentId")
            put("appUserPlatform", "1")
        }
        // The same addFavorite call serves both directions. bean.isFavorite() still holds the
        // state from before the toggle, so the event sends its negation, and bean itself is not
        // changed here.
        requestNoCheck({ ApiServiceProvider.getApiService().addFavorite(params.toRequestBody()) }, { data ->
            if (data.isSuccess) {
                showToast(if (bean.isFavorite()) "已取消收藏" else "已加入收藏")
                getEventViewModel().collectWorkEvent.value = CollectBus(bean.id, !bean.isFavorite())
            } else {
                showToast(data.msg)
            }
        })
    }

    fun getCollectWorkList(pageNum: Int) {
        request({
            ApiServiceProvider.getApiService().getFavoriteWorks(pageNum, 10)
        }, {
            // With a page size of 10, page 0 returning 7 items gives isRefresh true and hasMore
            // false, and page 0 returning none also sets isFullEmptyData.
            PageState(
                isSuccess = true,
                isRefresh = pageNum == 0,
                isEmpty = it.isEmpty(),
                hasMore = it.size == 10,
                isFullEmptyData = pageNum == 0 && it.isEmpty(),
                list = it
            ).apply {
                workListState.value = this
            }
        }, {
            // On failure the list is empty, so observers can read list without a null
            // check.
            workListState.value = PageState(
                isSuccess = false,
                errorMessage = it.errorMsg,
                isRefresh = pageNum == 0,
                list = ArrayList()
            )
        })
    }
}
