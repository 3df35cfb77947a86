/*
 * Loads hair-style data through the shared API service and publishes results into LiveData fields
 * the UI observes. The caller hands back tag groups with their selection flags, and
 * getHairStyleList turns them into a search request, posting one PageState per page. Detail and
 * related-work loads run on their own. The collect toggles show a toast and post a CollectBus with
 * the id and new state on the event view model.
 */
package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bus.CollectBus
import com.google.gson.JsonArray
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.data.model.bean.TagGroupBean
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import com.teltator.jetpackmvvm.ext.requestNoCheck
import com.teltator.jetpackmvvm.ext.showToast
import com.tencent.mmkv.MMKV
import com.teltator.jetpackmvvm.network.Params
import kotlinx.coroutines.Job
import state.PageState

class HairStyleViewModel : BaseViewModel() {
    val tagGroupsData = MutableLiveData<List<TagGroupBean>>()
    val hairStyleListData = MutableLiveData<PageState<HairStyleBean>>()
    /**
     * Holds the running search so the next search can cancel it; actionComplete clears it.
     */
    private var job: Job? = null

    val hairStyleDetailData = MutableLiveData<HairStyleBean>()
    val styleRelateWorkData = MutableLiveData<PageState<WorkBean>>()

    fun getHairStyleTagGroupList() {
        // Tag groups load only when the "login" flag in the default MMKV store is true; otherwise
        // tagGroupsData gets no value.
        val isLogin = MMKV.defaultMMKV().decodeBool("login")
        if (!isLogin) return
        request(
            block = {
                ApiServiceProvider.apiService.getHairTagGroups()
            },
            resultState = tagGroupsData
        )
    }

    fun getHairStyleList(list: List<TagGroupBean>, pageNo: Int, kw: String?) {

        // Builds an array of arrays, one inner array per group with at least one selected real
        // tag. For example, group A with ids 3 and 5 selected and group B with none selected gives
        // [[3,5]].
        val tags = JsonArray()
        list.forEach { group ->
            val items = JsonArray()
            group.tags.forEach { tag ->
                if (tag.groupId != -1L && tag.id != -1L && tag.isSelect) {
                    items.add(tag.id)
                }
            }
            if (items.size() > 0) {
                tags.add(items)
            }
        }
        // A selected tag with both ids set to -1 stands for the "collected only" filter
        val collect = list.any { g ->
            g.tags.any { it.groupId == -1L && it.id == -1L && it.isSelect }
        }
        // Cancelling first stops an earlier search from posting after this one starts.
        job?.cancel()
        val params = Params.create()
        params.put("tags", tags)
        params.put("searchKey", kw)
        params.put("collect", if (collect) "true" else "false")

        // pageNo goes into the request as given, and the page size is fixed at 10.
        params.putInt(pageNo, "offset") // 偏移量
        params.putInt(10, "pageSize")
        // hasMore is true only when exactly 10 items return. Items whose name equals the fixed
        // local-upload string are dropped after that count, so a page can hold fewer than 10 items
        // while hasMore stays true. On error, an empty list is posted with the message.
        job = request(
            block = {
                ApiServiceProvider.apiService.searchHairs(params.toRequestBody())
            },
            success = { resp ->
                val pageState = PageState(
                    isSuccess = true,
                    isRefresh = pageNo == 0,
                    isEmpty = resp.isEmpty(),
                    hasMore = resp.size == 10,
                    isFullEmptyData = pageNo == 0 && resp.isEmpty(),
                    list = resp.filter { it.name != "本地上传" }.toCollection(ArrayList())
                )
                hairStyleListData.value = pageState
            },
            error = {
                val pageState = PageState<HairStyleBean>(
                    isSuccess = false,
                    errorMessage = it.errorMsg,
                    isRefresh = pageNo == 0,
                    list = arrayListOf()
                )
                hairStyleListData.value = pageState
            },
            actionComplete = {
                job = null
            }
        )
    }

    fun getHairStyleDetail(id: Long) {
        // resultState writes the detail straight into hairStyleDetailData.
        request(
            block = {
                ApiServiceProvider.apiService.getHairDetail(id)
            },
            resultState = hairStyleDetailData,
            isShowDialog = true
        )
    }

    /**
     * Follows the same paging rules as the search, with a size of 10 and no cancelling. The list
     * is posted unfiltered.
     */
    fun getStyleRelateWorkList(pageNo: Int, styleId: Long) {
        request(
            block = {
                ApiServiceProvider.apiService.getTemplateWorks(
                    styleId,
                    pageNo,
                    10,
                )
            },
            success = { resp ->
                val pageState = PageState(
                    isSuccess = true,
                    isRefresh = pageNo == 0,
                    isEmpty = resp.isEmpty(),
                    hasMore = resp.size == 10,
                    isFullEmptyData = pageNo == 0 && resp.isEmpty(),
                    list = resp
                )
                styleRelateWorkData.value = pageState
            },
            error = {
                val pageState = PageState<WorkBean>(
                    isSuccess = false,
                    errorMessage = it.errorMsg,
                    isRefresh = pageNo == 0,
                    list = arrayListOf()
                )
                styleRelateWorkData.value = pageState
            }
        )
    }

    fun collectStyle(bean: HairStyleBean?) {
        bean ?: return
        val params = Params.create()
        params.putLong(bean.id, "hairId")
        // Sends the opposite of the current flag, so each call toggles. The bean itself is not
        // changed here, so the toast and the event both read the old flag.
        params.putBoolean("collect", !bean.isCollect)
        // resp.isSuccess chooses between the toast plus event and a toast of resp.msg.
        requestNoCheck(
            block = {
                ApiServiceProvider.apiService.updateCollect(params.toRequestBody())
            },
            success = { resp ->
                if (resp.isSuccess){
                    showToast(if (bean.isCollect) "已取消收藏" else "已加入收藏")
                    // The new state is the old flag negated, for example isCollect false gives
                    // collect true.
                    getEventViewModel().collectHairStyleEvent.value = CollectBus(bean.id, !bean.isCollect)
                }else{showToast(resp.msg)}
            },
        )
    }

    fun collectWork(bean: WorkBean?) {
        bean?: return
        val params = Params.create()
        // Sends only the content id and platform "1", with no target state. The toast and event
        // work out the new state by negating bean.isFavorite().
        params.putLong(bean.id, "contentId")
        params.put("appUserPlatform", "1")
        requestNoCheck(
            block = {
                ApiServiceProvider.apiService.addFavorite(params.toRequestBody())
            },
            success = { resp ->
                if (resp.isSuccess){
                    showToast(if (bean.isFavorite()) "已取消收藏" else "已加入收藏")
                    getEventViewModel().collectWorkEvent.value = CollectBus(bean.id, !bean.isFavorite())
                }else{showToast(resp.msg)}
            },
        )
    }
}
