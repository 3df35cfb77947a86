package com.garvelix.hairstylist.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.bus.CollectBus
import app.bus.CollectPinterestBus
import com.garvelix.hairstylist.app.eventViewModel
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.execute
import com.teltator.jetpackmvvm.ext.executeResp
import com.teltator.jetpackmvvm.ext.showToast
import com.tencent.mmkv.MMKV
import navigation.AppNavigator
import request.RequestBodyHelper
import state.PageState
import util.HashKt

class CollectWorkViewModel : BaseViewModel() {
    val workListState = MutableLiveData<PageState>()

    fun collectPinterest(pid: String, isFavorite: Boolean) {
        val userStr = MMKV.defaultMMKV().decodeString("user")
        val userInfo = if (TextUtils.isEmpty(userStr)) null else HashKt.fromJson(UserBean::class.java, userStr)
        // Nothing is sent when no user is stored in MMKV or the stored user has no userId.
        userInfo?.userId?.let {
            val userId = it
            // isFavorite is the current state, so true removes the favorite and false adds it.
            if (isFavorite) {
                execute({
                    ApiServiceProvider.getApiService().deleteSearchDataType(pid, userId)
                }, {
                    if (it.isSuccess) {
                        toastMessage.value = "已取消收藏"
                        eventViewModel.collectPinterestEvent.value = CollectPinterestBus(pid, false)
                    } else {
                        showToast(it.msg)
                    }
                })
            } else {
                execute({
                    ApiServiceProvider.getApiService().insertSearchDataType(pid, userId)
                }, {
                    if (it.isSuccess) {
                        toastMessage.value = "已加入收藏"
                        eventViewModel.collectPinterestEvent.value = CollectPinterestBus(pid, true)
                    } else {
                        showToast(it.msg)
                    }
                })
            }
        }
    }

    fun collectWork(bean: WorkBean?) {
        bean ?: return
        val params = AppNavigator.newParams().apply {
            putValue(bean.id, "contentId")
            put("appUserPlatform", "1")
        }
        // The same addFavorite call is used both to add and to remove, and the server toggles the
        // state, so the new state is taken as the inverse of bean.isFavorite.
        execute({ ApiServiceProvider.getApiService().addFavorite(RequestBodyHelper.toRequestBody(params)) }, { data ->
            if (data.isSuccess) {
                toastMessage.value = if (bean.isFavorite) "已取消收藏" else "已加入收藏"
                eventViewModel.collectWorkEvent.value = CollectBus(bean.id, !bean.isFavorite)
            } else {
                showToast(data.msg)
            }
        })
    }

    /**
     * Pages are numbered from 0. Page 0 marks a refresh, and only an empty page 0 sets the empty
     * state.
     */
    fun getCollectWorkList(pageNum: Int) {
        executeResp({
            // The page size of 10 must match the hasMore check below: a full page is taken to mean
            // more may follow.
            ApiServiceProvider.getApiService().getFavoriteWorks(pageNum, 10)
        }, {
            PageState(
                loadFinish = true,
                isRefresh = pageNum == 0,
                isEmpty = it.isEmpty(),
                hasMore = it.size == 10,
                empty = pageNum == 0 && it.isEmpty(),
                data = it
            ).apply {
                workListState.value = this
            }
        }, {
            // On failure the data is an empty list, so observers can read data without a null
            // check.
            workListState.value = PageState(
                loadFinish = false,
                errorMsg = it.errorMsg,
                isRefresh = pageNum == 0,
                data = ArrayList()
            )
        })
    }
}
