/*
 * Fetches a tag search, a default tag list and a related list for an editing screen, each into its
 * own LiveData through the base request helper. The tag functions sit in a companion object with
 * @JvmStatic. This lets Java callers invoke them statically by passing the ViewModel instance.
 */
package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request

class WorkEditViewModel : BaseViewModel() {

    /**
     * Kept apart from tagListResults, so a search never replaces the default tag list shown to
     * observers.
     */
    val searchResults = MutableLiveData<Any?>()
    val tagListResults = MutableLiveData<Any?>()
    val relateListResults = MutableLiveData<Any?>()

    fun getWorkRelateList() {
        request({ ApiServiceProvider.apiService.getRelatedHairs(0, 10) }, relateListResults)
    }

    companion object {
        @JvmStatic
        fun searchTagList(workEditViewModel: WorkEditViewModel, keyword: String) {
            // Same getTags call as getWorkTagList, but with the caller's keyword and 20 instead of
            // 6.
            workEditViewModel.request(
                { ApiServiceProvider.apiService.getTags(keyword, 0, 20) },
                workEditViewModel.searchResults
            )
        }

        @JvmStatic
        fun getWorkTagList(workEditViewModel: WorkEditViewModel) {
            workEditViewModel.request(
                { ApiServiceProvider.apiService.getTags("", 0, 6) },
                workEditViewModel.tagListResults
            )
        }
    }
}
