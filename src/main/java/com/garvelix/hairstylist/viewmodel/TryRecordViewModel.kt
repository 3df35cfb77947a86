/*
 * Loads try records in pages of 10 into listResult as PageState, fetches a single record into
 * recordResult, and deletes records. An offset of 0 marks a refresh. A successful delete is
 * announced through the app-wide event view model; listResult is left unchanged.
 */
package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bus.DeleteBus
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.TryRecordBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import com.teltator.jetpackmvvm.ext.requestNoCheck
import com.teltator.jetpackmvvm.ext.showToast
import com.teltator.jetpackmvvm.network.Params
import state.PageState

/**
 * 我的试发记录
 */
class TryRecordViewModel : BaseViewModel() {

    // 列表结果
    val listResult = MutableLiveData<PageState<TryRecordBean>>()

    // 详情结果
    val recordResult = MutableLiveData<Any>()

    fun getTryRecordList(offset: Int, from: String, to: String) {
        val params = Params.create()
        params.put("from", from)
        params.put("to", to)
        // putInt takes the value before the key, unlike put.
        params.putInt(offset, "offset")
        // This size must match the hasMore check below: 10 returned items give hasMore true, while
        // 7 give false.
        params.putInt(10, "pageSize")
        request(
            {
                ApiServiceProvider.getApiService().getTryRecords(params.toRequestBody())
            },
            { list ->
                listResult.value = PageState(
                    isSuccess = true,
                    isRefresh = offset == 0,
                    isEmpty = list.isEmpty(),
                    hasMore = list.size == 10,
                    isFullEmptyData = offset == 0 && list.isEmpty(),
                    list = list
                )
            },
            {
                // On failure an empty list is still sent with isRefresh set, so observers can tell
                // a failed first page from a failed later page.
                listResult.value = PageState(
                    isSuccess = false,
                    errorMessage = it.errorMsg,
                    isRefresh = offset == 0,
                    list = arrayListOf()
                )
            }
        )
    }

    fun deleteTryRecord(id: Long) {
        // Success is checked on the response here; on failure the server message is shown as a
        // toast and no delete event fires.
        requestNoCheck(
            { ApiServiceProvider.getApiService().deleteTryRecord(id) },
            { apiResponse ->
                if (apiResponse.isSuccess) {
                    // Observers of deleteTryRecordEvent remove the record with this id from their lists.
                    getEventViewModel().deleteTryRecordEvent.value = DeleteBus(id)
                } else {
                    showToast(apiResponse.msg)
                }
            }
        )
    }

    fun getTryRecord(id: Long) {
        // The outcome goes straight into recordResult without a PageState wrapper.
        request(
            { ApiServiceProvider.getApiService().getTryRecord(id) },
            recordResult,
            true
        )
    }
}
