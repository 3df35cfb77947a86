/*
 * Loads data for the settings screen. getUserBean fetches the current user into userBeanLiveData,
 * and getLatestVersion sends a version query whose result goes to versionLiveData. Each passes its
 * LiveData straight to request.
 */
package com.garvelix.hairstylist.viewmodel

import com.garvelix.hairstylist.data.model.bean.VersionBean
import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import com.teltator.jetpackmvvm.network.Params
import com.tencent.mmkv.MMKV

class SettingViewModel : BaseViewModel() {
    val userBeanLiveData = MutableLiveData<UserBean>()

    val versionLiveData = MutableLiveData<VersionBean>()

    fun getUserBean() {
        // MMKV's decodeBool returns false for a missing key, so no user request is made until
        // "login" is stored as true.
        if (!MMKV.defaultMMKV().decodeBool("login")) {
            return
        }
        request(
            { ApiServiceProvider.getApiService().getAppUser() },
            userBeanLiveData
        )
    }

    fun getLatestVersion() {
        val paramsHairStylistInfo = Params.create()
        paramsHairStylistInfo.putInt(2, "type")
        // The trailing true is passed only to this call, unlike getUserBean, which uses request's
        // default.
        request(
            {
                ApiServiceProvider.getApiService().getLatestVersion(paramsHairStylistInfo.toRequestBody())
            },
            versionLiveData,
            true
        )
    }
}
