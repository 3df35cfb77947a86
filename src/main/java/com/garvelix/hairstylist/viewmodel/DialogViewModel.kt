/*
 * Fetches the latest version record and posts it into latestVersion for observers.
 */
package com.garvelix.hairstylist.viewmodel

import com.garvelix.hairstylist.data.model.bean.VersionBean
import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import com.tencent.mmkv.MMKV
import com.teltator.jetpackmvvm.network.Params

class DialogViewModel : BaseViewModel() {
    val latestVersion = MutableLiveData<VersionBean>()
    /**
     * The login flag is read at each call, and request delivers the response of the chosen
     * endpoint into latestVersion.
     */
    fun getLatestVersion() {
        val params = Params.create().apply {
            putInt(2, "type")
        }
        // Logged-in users and guests query different endpoints
        request(
            if (MMKV.defaultMMKV().decodeBool("login")) {
                { ApiServiceProvider.getApiService().getLatestVersion(params.toRequestBody()) }
            } else {
                { ApiServiceProvider.getApiService().getLatestVersionApi(params.toRequestBody()) }
            },
            latestVersion
        )
    }
}
