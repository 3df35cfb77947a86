package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import body.req
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import factory.newParams

class FollowHeartViewModel : BaseViewModel() {
    val saveResult = MutableLiveData<Boolean>()

    /**
     * Posts true only when the submit request succeeds and false on any error, so observers always
     * get exactly one result per call. The request is sent with isSave false.
     */
    fun diy(targetImg: String?, img: String?) {
        val params = newParams()
        params.put("targetImg", targetImg)
        params.put("img", img)
        params.putBoolean("isSave", false)
        request(
            block = {
                ApiServiceProvider.getApiService().submitDiy(params.req())
            },
            success = {
                saveResult.postValue(true)
            },
            error = {
                saveResult.postValue(false)
            },
            show = true
        )
    }
}
