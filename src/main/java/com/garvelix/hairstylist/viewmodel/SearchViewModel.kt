/*
 * Runs the search screen's network work. getSearchWorkList pages through results with a cursor
 * kept between calls and posts each page as a ListState on searchResult. saveMzSearchDataUserbury
 * reports a picked result and ignores the reply. The companion getPinterestAccount fetches an
 * account, logs in with it and reports progress on pinterestStatus. The two flows share state
 * through MMKV: the login stores the token under "ptoken", and each search request reads it.
 */
package com.garvelix.hairstylist.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.SearchBean
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import com.teltator.jetpackmvvm.ext.showMessage
import com.teltator.jetpackmvvm.network.Params
import com.tencent.mmkv.MMKV
import json.JsonHelper.fromJson
import com.teltator.jetpackmvvm.ext.requestNoCheck
import state.ListState
import java.util.Date

class SearchViewModel : BaseViewModel() {

    val searchResult = MutableLiveData<ListState>()

    /**
     * Cursor sent with the next search request; it starts empty and is replaced only after a
     * successful page, so a failed request leaves it as it was.
     */
    var cursor = ""

    fun getSearchWorkList(keyword: String, isRefresh: Boolean) {
        // The second argument is always empty, and the token is whatever getPinterestAccount last
        // stored under "ptoken".
        requestNoCheck({ ApiServiceProvider.getApiService().getHomePageFeatured(cursor, "", keyword,
            MMKV.defaultMMKV().decodeString("ptoken")) },
            { data ->
                if (data.isSuccess()) {
                    // isEnd arrives as text, so only the exact string "true" marks the last page;
                    // with isRefresh false and an empty list, hasData stays true.
                    searchResult.value = ListState(
                        isRefresh,
                        data.data.cursor,
                        data.data.isEnd == "true",
                        // a first page without items: nothing matched
                        hasData = !isRefresh || data.data.list.isNotEmpty(),
                        styleBeans = data.data.list
                    )
                    cursor = data.data.cursor
                } else {
                    showMessage(data.msg)
                    // A failed response and a thrown error post the same state: ended, no data,
                    // empty cursor and empty list, whatever isRefresh was.
                    searchResult.value = ListState(
                        isRefresh,
                        "",
                        true,
                        false,
                        arrayListOf()
                    )
                }
            },
            {
                showMessage(it.message)
                searchResult.value = ListState(
                    isRefresh,
                    "",
                    true,
                    false,
                    arrayListOf()
                )
            })
    }

    /**
     * userId is null when no user JSON is stored; otherwise it is the userId parsed from that
     * JSON. Both the result callback and the failure callback are empty.
     */
    fun saveMzSearchDataUserbury(keyword: String, searchBean: SearchBean) {
        val paramsHairStylistInfo = Params.create()
        paramsHairStylistInfo.put("dataId", searchBean.id)
        paramsHairStylistInfo.put("keyword", keyword)
        paramsHairStylistInfo.put("tags", searchBean.tags)
        paramsHairStylistInfo.put(
            "userId", if (TextUtils.isEmpty(
                    MMKV.defaultMMKV().decodeString("user")
                )
            ) null else (fromJson(
                UserBean::class.java,
                MMKV.defaultMMKV().decodeString("user")
            ))?.userId
        )
        request({ ApiServiceProvider.getApiService().saveSearchDataUserbury(paramsHairStylistInfo.toRequestBody()) },
            {},
            {})
    }

    /**
     * Set to "getAccount", "getToken" after a token is stored, or "" on any failure.
     */
    val pinterestStatus = MutableLiveData<String>()

    companion object {
        // Takes the view model as a parameter so the companion can run its requests and set its
        // pinterestStatus; @JvmStatic exposes it to Java as a static method.
        @JvmStatic
        fun getPinterestAccount(vieModel: SearchViewModel) {
            vieModel.requestNoCheck(
                { ApiServiceProvider.getApiService().getPinterestAccount() },
                { data ->
                    if (data.isSuccess) {
                        // Both keys must be present in the response map, or !! throws.
                        val account = data.data["account"]!!
                        val password = data.data["password"]!!

                        // 登录
                        vieModel.requestNoCheck(
                            { ApiServiceProvider.getApiService().pinLogin(account, password) },
                            { loginData ->
                                if (loginData.isSuccess && loginData.msg.length>0){
                                    //保存token
                                    val timeStamp = Date().time
                                    // Milliseconds since the epoch, stored next to the token,
                                    // which is taken from the login response's msg.
                                    MMKV.defaultMMKV().encode("ptoken_time", timeStamp)
                                    MMKV.defaultMMKV().encode("ptoken", loginData.msg ?: "")
                                    vieModel.pinterestStatus.value="getToken"
                                }else{
                                    // 999: the stored token is no longer valid, fetch the account again
                                    if (loginData.code == 999) {
                                        // The old token is cleared before the retry starts; after
                                        // that the status is still set to "" and the message
                                        // shown.
                                        MMKV.defaultMMKV().encode("ptoken", "")
                                        getPinterestAccount(vieModel)
                                    }
                                    vieModel.pinterestStatus.value=""
                                    vieModel.showMessage(loginData.msg)
                                }
                            },
                            {
                                vieModel.pinterestStatus.value=""
                                vieModel.showMessage(it.message)
                            }
                        )
                        vieModel.pinterestStatus.value="getAccount"

                    } else {
                        vieModel.pinterestStatus.value=""
                        vieModel.showMessage(data.msg)
                    }
                },
                {
                    vieModel.pinterestStatus.value=""
                    vieModel.showMessage(it.message)
                },
                false
            )
        }

    }
}
