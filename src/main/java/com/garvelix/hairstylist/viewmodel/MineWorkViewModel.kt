/*
 * Loads a user's paged works and another user's profile into LiveData, and toggles a work's
 * favorite state. Results are published through mineWorkState and otherUser for observers. A
 * successful favorite toggle is broadcast as a CollectBus event on the shared event view model.
 */
package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bus.CollectBus
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.network.ApiServiceProvider.apiService
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import com.teltator.jetpackmvvm.ext.requestNoCheck
import com.teltator.jetpackmvvm.ext.showToast
import com.teltator.jetpackmvvm.network.Params
import state.PageState

class MineWorkViewModel : BaseViewModel() {

    val otherUser = MutableLiveData<UserBean?>()
    /**
     * Each update carries one page plus flags; the observer merges pages based on isRefresh.
     */
    val mineWorkState = MutableLiveData<PageState<WorkBean>>()

    /**
     * A null work returns before any request is made; otherwise the server is asked to flip the
     * favorite.
     */
    fun collectWork(workBean: WorkBean?) {
        if (workBean == null) return
        val params = Params.create()
        params.putLong(workBean.id, "contentId")
        params.put("appUserPlatform", "1")
        requestNoCheck({
            apiService.addFavorite(params.toRequestBody())
        }, success = {
            if (it.isSuccess) {
                // isFavorite() is read before any change, so the toast and the event both describe
                // the opposite of the current state. workBean itself is not updated here.
                showToast(if (workBean.isFavorite()) "已取消收藏" else "已加入收藏")
                // The event carries the work id and its new favorite state.
                getEventViewModel().collectWorkEvent.value = CollectBus(workBean.id, !workBean.isFavorite())
            } else {
                showToast(it.msg)
            }
        })
    }

    /**
     * Pages are fixed at 10 items; a full page of 10 sets hasMore, so a shorter page marks the
     * end of the list.
     */
    fun getMineWorkList(offset: Int, userId: String, appUserPlatform: String?) {
        // Offset 0 is treated as a refresh, so an empty first page sets isFullEmptyData. For
        // example, offset 0 with 10 items gives hasMore true, and offset 20 with 3 items gives
        // hasMore false.
        request({
            apiService.getPersonalWorks(userId, appUserPlatform, offset, 10)
        }, success = { list ->
            mineWorkState.value = PageState(true, isRefresh = offset == 0, isEmpty = list.isEmpty(), hasMore = list.size == 10, isFullEmptyData = offset == 0 && list.isEmpty(), list = list)
        }, error = {
            mineWorkState.value = PageState(false, errorMessage = it.errorMsg, isRefresh = offset == 0, list = arrayListOf())
        })
    }

    /**
     * otherUser is passed to request as the target for the fetched profile.
     */
    fun getOtherUser(userId: Long, appUserPlatform: String?) {
        request({
             apiService.getPersonalUser(userId, appUserPlatform)
        }, otherUser)
    }
}
