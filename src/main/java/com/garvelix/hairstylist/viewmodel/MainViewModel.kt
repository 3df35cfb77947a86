package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.VersionBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.launchRequest
import com.tencent.mmkv.MMKV
import helper.AppNavigator
import http.toBody

class MainViewModel : BaseViewModel() {

    val versionResult = MutableLiveData<VersionBean>()

    /**
     * 版本校验
     */
    fun selectByVersionAndType(versions: String) {
        val params = AppNavigator.getParams()
        // The "type" field is always sent as "2" and is not taken from the caller.
        params.put("type", "2")
        params.put("versions", versions)
        // The "login" flag chooses the endpoint: a logged-in user calls getVersionByType, anyone
        // else calls getVersionByTypeAnon with the same body.
        if (MMKV.j().a("login")) {
            launchRequest({ ApiServiceProvider.apiService.getVersionByType(params.toBody()) }, { versionResult.postValue(it) })
        } else {
            launchRequest({ ApiServiceProvider.apiService.getVersionByTypeAnon(params.toBody()) }, { versionResult.postValue(it) })
        }
    }
}
