/*
 * Loads paged related styles and exposes them through relateListState. On the first page it also
 * publishes the response's separate favorite list.
 */
package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.app.network.ApiServiceProvider.apiService
import com.garvelix.hairstylist.data.model.bean.StyleSimpleBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import state.PageState

class RelateStyleViewModel : BaseViewModel() {

    /**
     * This is only set when offset is 0, so it stays unchanged while later pages load.
     */
    val favoriteList = MutableLiveData<List<StyleSimpleBean>?>()
    val relateListState = MutableLiveData<PageState<StyleSimpleBean>>()

    /**
     * A page whose size equals pageSize sets hasMore; a shorter page marks the end, so pageSize
     * must match what the server returns.
     */
    fun getWorkRelateList(offset: Int, pageSize: Int, isFavorite: String) {
        // Paging flags come from the response's tryList. For example, pageSize 20 and 20 items at
        // offset 0 gives isRefresh and hasMore both true.
        request({
            apiService.getFavoriteStyles(offset, pageSize, isFavorite)
        }, success = { list ->
            val pageState = PageState(true, isRefresh = offset == 0, isEmpty = list.tryList.isEmpty(), hasMore = list.tryList.size == pageSize, isFullEmptyData = offset == 0 && list.tryList.isEmpty(), list = list.tryList)
            if (pageState.isRefresh) {
                // This is set before relateListState, so observers of the page state can read the
                // favorites already.
                favoriteList.value = list.favoriteList
            }
            relateListState.value = pageState
        }, error = {
            relateListState.value = PageState(false, errorMessage = it.errorMsg, isRefresh = offset == 0, list = arrayListOf())
        })
    }
}
