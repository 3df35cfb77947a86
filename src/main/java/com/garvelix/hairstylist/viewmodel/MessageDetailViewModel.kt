package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request

/**
 * 消息详情: the work a message is about.
 */
class MessageDetailViewModel : BaseViewModel() {

    /** The work's detail; stays unset when the request fails. */
    val workDetail = MutableLiveData<WorkBean?>()

    /**
     * Calls are not cancelled, so with overlapping requests the last one to finish sets
     * workDetail.
     */
    fun getWorkDetail(workId: Long) {
        // Same request as the work detail screen (platform 1), with the loading dialog.
        request({ ApiServiceProvider.apiService.getWorkDetail(workId, 1) }, workDetail, isShowDialog = true)
    }
}
