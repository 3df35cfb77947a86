package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.app.network.apiService
import com.garvelix.hairstylist.data.model.bean.FavoriteBean
import com.garvelix.hairstylist.data.model.bean.StyleBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.launchList
import state.PageState

/**
 * Loads favorite styles page by page, with a separate favorite list sent alongside the first page.
 */
class RelateStyleViewModel : BaseViewModel() {

    val favoriteList = MutableLiveData<List<FavoriteBean?>?>()
    val relateListState = MutableLiveData<PageState<StyleBean>>()

    /**
     * A page whose size equals pageSize sets isRefresh; a shorter page marks the end, so pageSize
     * must match what the server returns.
     */
    fun getWorkRelateList(offset: Int, pageSize: Int, isFavorite: String) {
        launchList({
            apiService.getFavoriteStyles(offset, pageSize, isFavorite)
        }, onSuccess = { list ->
            val pageState = PageState(true, isFirstPage = offset == 0, isEmpty = list.tryList.isEmpty(), isRefresh = list.tryList.size == pageSize, isContent = offset == 0 && list.tryList.isEmpty(), list = list.tryList)
            if (pageState.isFirstPage) {
                // The favorite list is only replaced on the first page, so later pages keep it
                // unchanged.
                favoriteList.value = list.favoriteList
            }
            relateListState.value = pageState
        }, onFailed = {
            relateListState.value = PageState(false, error = it.errorMessage, isFirstPage = offset == 0, list = arrayListOf())
        })
    }
}
