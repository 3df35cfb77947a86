/*
 * Asks the server about the app version and publishes the answer in versionResult. The endpoint is
 * chosen by the login flag stored in the default MMKV.
 */
package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.VersionBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import com.tencent.mmkv.MMKV
import com.teltator.jetpackmvvm.network.Params

class MainViewModel : BaseViewModel() {

    val versionResult = MutableLiveData<VersionBean>()

    /**
     * 版本校验
     */
    fun selectByVersionAndType(versions: String) {
        val params = Params.create()
        params.put("type", "2")
        params.put("versions", versions)
        // decodeBool gives false when the login key is absent, so a device that never stored it
        // calls getVersionByTypeApi.
        if (MMKV.defaultMMKV().decodeBool("login")) {
            request({ ApiServiceProvider.apiService.getVersionByType(params.toRequestBody()) }, { versionResult.postValue(it) })
        } else {
            request({ ApiServiceProvider.apiService.getVersionByTypeApi(params.toRequestBody()) }, { versionResult.postValue(it) })
        }
    }
}
