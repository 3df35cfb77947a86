package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.executeWithState
import com.tencent.mmkv.MMKV
import navigation.AppNavigator
import request.RequestBodyHelper

class DialogViewModel : BaseViewModel() {
    val latestVersion = MutableLiveData<Any>()
    fun getLatestVersion() {
        val params = AppNavigator.newParams().apply {
            putInt(2, "type")
        }
        // Logged-in users and guests query different endpoints
        executeWithState(
            if (MMKV.defaultMMKV().a("login")) {
                { ApiServiceProvider.getApiService().getLatestVersion(RequestBodyHelper.toRequestBody(params)) }
            } else {
                { ApiServiceProvider.getApiService().getLatestVersionApi(RequestBodyHelper.toRequestBody(params)) }
            },
            latestVersion
        )
    }
}
