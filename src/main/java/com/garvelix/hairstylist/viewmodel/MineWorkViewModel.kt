package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import body.toRequestBody
import app.bus.CollectBus
import com.garvelix.hairstylist.app.getEventViewModel
import com.garvelix.hairstylist.app.network.apiService
import com.garvelix.hairstylist.data.model.bean.OtherUserBean
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.launchList
import com.teltator.jetpackmvvm.ext.launchRequest
import com.teltator.jetpackmvvm.ext.launchSingle
import com.teltator.jetpackmvvm.ext.showToast
import com.teltator.jetpackmvvm.network.Params
import request.createParams
import state.PageState

/**
 * Loads a user's work list page by page, the profile of another user, and toggles a work as
 * favorite.
 */
class MineWorkViewModel : BaseViewModel() {

    val otherUser = MutableLiveData<OtherUserBean?>()
    val mineWorkState = MutableLiveData<PageState<WorkBean>>()

    fun collectWork(workBean: WorkBean?) {
        if (workBean == null) return
        val params = Params.createParams
        params.addParam(workBean.id, "contentId")
        params.put("appUserPlatform", "1")
        launchRequest({
            apiService.addFavorite(params.toRequestBody())
        }, onSuccess = {
            if (it.isSuccess) {
                // Message uses the state before the toggle: a work already favorited is being
                // removed.
                toastMessage.value = if (workBean.isFavorite) "已取消收藏" else "已加入收藏"
                // Broadcasts the new state, the inverse of the old flag, so other screens holding
                // this work can update.
                getEventViewModel().collectLiveData.value = CollectBus(workBean.id, !workBean.isFavorite)
            } else {
                showToast(it.msg)
            }
        })
    }

    /**
     * Pages are fixed at 10 items; a full page of 10 sets isRefresh, so a shorter page marks the
     * end of the list.
     */
    fun getMineWorkList(offset: Int, userId: String, appUserPlatform: String?) {
        launchList({
            apiService.getPersonalWorks(userId, appUserPlatform, offset, 10)
        }, onSuccess = { list ->
            mineWorkState.value = PageState(true, isFirstPage = offset == 0, isEmpty = list.isEmpty(), isRefresh = list.size == 10, isContent = offset == 0 && list.isEmpty(), list = list)
        }, onFailed = {
            mineWorkState.value = PageState(false, error = it.errorMessage, isFirstPage = offset == 0, list = arrayListOf())
        })
    }

    fun getOtherUser(userId: Long, appUserPlatform: String?) {
        launchSingle({
             apiService.getPersonalUser(userId, appUserPlatform)
        }, otherUser)
    }
}
