package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.MessageBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import state.PageState

/**
 * The user's messages page by page (offset = rows already shown, 10 a page; 0 is a refresh), and
 * marking a message as read on the server.
 */
class MessageViewModel : BaseViewModel() {

    val messageListState = MutableLiveData<PageState<MessageBean>>()

    fun getMessageList(offset: Int) {
        // Only a full page of 10 sets hasMore. For example, offset 20 returning 7 rows ends
        // paging. isFullEmptyData is set only for an empty first page.
        request({ ApiServiceProvider.apiService.getMessages(offset, 10) }, success = { list ->
            messageListState.value = PageState(true, isRefresh = offset == 0, isEmpty = list.isEmpty(), hasMore = list.size == 10, isFullEmptyData = offset == 0 && list.isEmpty(), list = list)
        }, error = {
            messageListState.value = PageState(false, errorMessage = it.errorMsg, isRefresh = offset == 0, list = arrayListOf())
        })
    }

    fun readMessage(id: Long) {
        // The success callback does nothing with the answer.
        request({ ApiServiceProvider.apiService.markMessageClicked(id) }, success = {})
    }
}
