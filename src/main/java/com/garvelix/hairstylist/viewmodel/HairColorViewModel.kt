/*
 * Loads hair colour tag groups, paged colour search results and single colour details from the API
 * into LiveData, and toggles a colour's collected state. A search builds a nested tag array from
 * the selected tags and turns one sentinel tag into a collect flag. listJob holds the running
 * search, so starting a new search cancels the previous one. Collect changes are broadcast through
 * the app event view model.
 */
package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltator.jetpackmvvm.network.Params
import app.bus.CollectBus
import com.google.gson.JsonArray
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.HairColorBean
import com.garvelix.hairstylist.data.model.bean.TagGroupBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import com.teltator.jetpackmvvm.ext.requestNoCheck
import com.teltator.jetpackmvvm.ext.showMessage
import com.teltator.jetpackmvvm.ext.showToast
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import state.PageState

class HairColorViewModel : BaseViewModel() {

    val tagGroups = MutableLiveData<List<TagGroupBean>>()
    val colorListState = MutableLiveData<PageState<HairColorBean>>()
    val colorDetail = MutableLiveData<HairColorBean>()
    /**
     * Set while a search is running and cleared in actionComplete; getHairColorList cancels it
     * before starting another.
     */
    var listJob: Job? = null

    fun getHairColorTagGroupList() {
        // Tag groups are fetched only when the stored login flag is true; otherwise tagGroups is
        // left unchanged.
        if (!MMKV.defaultMMKV().decodeBool("login")) return
        request(block = {
            ApiServiceProvider.getApiService().getHairColorTagGroups()
        }, resultState = tagGroups)
    }

    fun getHairColorList(list: List<TagGroupBean>, offset: Int, searchKey: String?) {
        // There is one inner array of selected tag ids for each group that has any selected; for
        // example, group A with 1 and 2 selected and group B with none gives [[1,2]].
        val tags = JsonArray()
        list.forEach {
            val arr = JsonArray()
            it.tags.forEach { t ->
                if (t.groupId != -1L && t.id != -1L && t.isSelect) arr.add(t.id)
            }
            if (arr.size() > 0) tags.add(arr)
        }
        // A selected tag with group and id both -1 stands for the "collected only" filter
        val justCollect = list.any { it.tags.any { t -> t.groupId == -1L && t.id == -1L && t.isSelect } }
        listJob?.cancel()
        val params = Params.create()
        params.put("tags", tags)
        params.put("searchKey", searchKey)
        params.put("collect", if (justCollect) "true" else "false")
        params.putInt(offset, "offset")
        params.putInt(10, "pageSize")
        // hasMore is true only when a full page of 10 came back, and isRefresh marks offset 0;
        // entries with the excluded name are dropped from the list.
        listJob = request(block = {
            ApiServiceProvider.getApiService().searchHairColors(params.toRequestBody())
        }, success = {
            val data = ArrayList<HairColorBean>()
            it.forEach { bean ->
                if (bean.name != "本地上传") data.add(bean)
            }
            colorListState.value = PageState(
                isSuccess = true, isRefresh = offset == 0, isEmpty = it.isEmpty(),
                hasMore = it.size == 10, isFullEmptyData = offset == 0 && it.isEmpty(), list = data
            )
        }, error = {
            colorListState.value =
                PageState(isSuccess = false, errorMessage = it.errorMsg, isRefresh = offset == 0, list = arrayListOf())
        }, actionComplete = {
            listJob = null
        })
    }

    /**
     * Shows a loading dialog while the detail loads into colorDetail.
     */
    fun getHairColorDetail(colorId: Long) {
        request(
            block = {
                ApiServiceProvider.getApiService().getHairColorDetail(colorId)
            },
            resultState = colorDetail,
            isShowDialog = true
        )
    }

    fun collectColor(bean: HairColorBean?) {
        if (bean == null) return
        requestNoCheck(
            block = {
                ApiServiceProvider.getApiService().collectHairColor(bean.id, !bean.isCollect)
            }, success = {
                if (it.isSuccess) {
                    showToast(if (bean.isCollect) "已取消收藏" else "已加入收藏")
                    getEventViewModel().collectHairColorEvent.value = CollectBus(bean.id, !bean.isCollect)
                } else {
                    showMessage(it.msg)
                }
            })
    }
}
