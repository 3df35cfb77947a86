/*
 * Submits a target image and a source image to the server's DIY endpoint behind a loading dialog,
 * and reports only whether the call succeeded through saveResult.
 */
package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltator.jetpackmvvm.network.Params
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request

class FollowHeartViewModel : BaseViewModel() {
    val saveResult = MutableLiveData<Boolean>()

    fun diy(targetImg: String?, img: String?) {
        val params = Params.create()
        params.put("targetImg", targetImg)
        params.put("img", img)
        // isSave is always sent as false from here; observers get true on success and false on any
        // request error, never the response body.
        params.putBoolean("isSave", false)
        request(
            block = {
                ApiServiceProvider.getApiService().submitDiy(params.toRequestBody())
            },
            success = {
                saveResult.postValue(true)
            },
            error = {
                saveResult.postValue(false)
            },
            isShowDialog = true
        )
    }
}
