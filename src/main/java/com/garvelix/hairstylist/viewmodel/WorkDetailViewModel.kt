/*
 * Loads a work's detail, its comment count and a single comment into LiveData for observers,
 * deletes a work, and toggles whether it is a favorite. Each method passes the base ViewModel's
 * request or requestNoCheck helper a lambda that calls ApiServiceProvider.apiService. request is
 * given the LiveData to fill. requestNoCheck is given a callback that receives the response, and
 * collectWork's callback checks isSuccess itself. After a successful favorite toggle, a CollectBus
 * event posted on the shared event ViewModel carries the new state to other observers.
 */
package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bus.CollectBus
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.garvelix.hairstylist.data.model.bean.WorkCommentBean
import com.garvelix.hairstylist.data.model.bean.WorkCommentCountBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import com.teltator.jetpackmvvm.ext.requestNoCheck
import com.teltator.jetpackmvvm.ext.showToast
import com.teltator.jetpackmvvm.network.Params

/**
 * 作品详情
 */
class WorkDetailViewModel : BaseViewModel() {

    val workDetail = MutableLiveData<Any?>()

    val deleteResult = MutableLiveData<Any?>()

    val workComments = MutableLiveData<WorkCommentCountBean>()
    val commentDetail = MutableLiveData<WorkCommentBean>()


    /**
     * The raw response is stored in deleteResult, so observers decide whether the deletion
     * succeeded.
     */
    fun deleteWork(workId: Long) {
        requestNoCheck({ ApiServiceProvider.apiService.deleteContent(workId) }, { deleteResult.value = it }, isShowDialog = true)
    }

    /**
     * 作品收藏、取消收藏
     * @param bean WorkBean?
     */
    fun collectWork(bean: WorkBean?) {
        // A null bean returns at once and sends no request.
        bean ?: return
        val requestBodyParams = Params.create()
        requestBodyParams.putLong(bean.id, "contentId")
        requestBodyParams.put("appUserPlatform", "1")
        requestNoCheck(
                { ApiServiceProvider.apiService.addFavorite(requestBodyParams.toRequestBody()) },
                {
                    // The toast text and the event state both come from bean.isFavorite() before
                    // the toggle, and bean is not changed here. For example, a bean that was a
                    // favorite shows "已取消收藏" and posts CollectBus(id, false).
                    if (it.isSuccess) {
                        showToast(
                                if (bean.isFavorite()) "已取消收藏" else "已加入收藏")
                        getEventViewModel().collectWorkEvent.value = CollectBus(bean.id, !bean.isFavorite())
                    } else {
                        // On failure the server's message is shown and no event is posted, so
                        // observers keep the old state.
                        showToast(it.msg)
                    }
                }

        )
    }

    fun getWorkDetail(workId: Long) {
        request({ ApiServiceProvider.apiService.getWorkDetail(workId, 1) }, workDetail, isShowDialog = true)
    }

    fun getWorkComment(workId: Long) {
        request({ ApiServiceProvider.apiService.getCommentCount(workId) }, workComments)
    }

    fun getWorkCommentDetail(commentId: Long) {
        request({ ApiServiceProvider.apiService.getCommentDetail(commentId) }, commentDetail)
    }

}
