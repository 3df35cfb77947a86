/*
 * Runs keyword searches through the API service and feeds searchResults, cancelling any earlier
 * search job before starting a new one.
 */
package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import kotlinx.coroutines.Job

class SmartSearchViewModel : BaseViewModel() {

    val searchResults = MutableLiveData<Any>()
    var searchJob: Job? = null

    fun search(keyWord: String) {
        searchJob?.cancel()

        // Blank or whitespace-only keywords such as "  " skip the network and clear results with
        // an empty list.
        if (keyWord.trim().isEmpty()) {
            searchResults.postValue(ArrayList<Any>())
            return
        }

        searchJob = request(
            { ApiServiceProvider.getApiService().smartSearch(keyWord) },
            searchResults
        )
    }

}
