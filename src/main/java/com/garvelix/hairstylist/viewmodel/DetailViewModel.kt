/*
 * Holds the state behind a style detail screen: adding or removing the current style from the
 * signed-in user's collection, loading one search entry, and paging two picture lists from a
 * backend that needs a token kept in MMKV under "ptoken". Collection calls read the user from
 * MMKV, and on success they update collectBean and post a CollectPinterestBus event so other
 * observers see the new flag. The detail and list calls send the stored token; a response code of
 * 999 clears it and starts getPinterestAccount, which logs in again and stores the new token and
 * its time. Both list loaders page through the one shared cursor field, so a refresh in either
 * list resets it for the other.
 */
package com.garvelix.hairstylist.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import app.bus.CollectPinterestBus
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.SearchBean
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.requestNoCheck
import com.teltator.jetpackmvvm.ext.showMessage
import com.teltator.jetpackmvvm.ext.showToast
import com.tencent.mmkv.MMKV
import json.JsonHelper.fromJson
import state.ListState
import java.util.Date

class DetailViewModel: BaseViewModel() {
    /**
     * Set only after a collect or uncollect call succeeds, carrying the same bean with isCollect
     * already changed.
     */
    val collectBean = MutableLiveData<SearchBean>()
    val searchData = MutableLiveData<Any>()
    val picturesList = MutableLiveData<ListState>()
    val workList = MutableLiveData<ListState>()
    /**
     * Paging cursor sent with the next list request. It is empty on a refresh and otherwise holds
     * the last cursor returned by whichever list loaded last.
     */
    var cursor: String = ""

    fun collect(styleBean: SearchBean?){
        styleBean?.let {
            // The user is stored as JSON under "user"; an empty value means nobody is signed in,
            // and then the whole call does nothing.
            val userStr = MMKV.defaultMMKV().decodeString("user")
            val user :UserBean? = if(TextUtils.isEmpty(userStr)) null else fromJson(UserBean::class.java, userStr)
            if (null != user) {
                requestNoCheck(
                    {
                        // Sends the style id and user id; either being null throws before the
                        // request is built.
                        ApiServiceProvider.getApiService()
                            .insertSearchDataType(it.id!!, user.userId!!)
                    },
                    {
                        if (it.isSuccess) {
                            it.let {
                                // The bean is changed in place, so any other holder of the same
                                // instance also sees isCollect become true.
                                styleBean!!.isCollect = true
                                showToast("已加入收藏")
                                collectBean.value=styleBean
                                // Broadcasts the id with true so screens outside this view model
                                // can update their own copy of the collect state.
                                getEventViewModel().collectPinterestEvent.value = CollectPinterestBus(
                                    styleBean.id!!,
                                    true
                                )
                            }
                        } else {
                            // On a failed response the bean and the event are left unchanged.
                            showMessage(it.msg)
                        }
                    }
                )

            }
        }
    }

    /**
     * Same flow as collect, but through the delete endpoint, and it sets isCollect to false.
     */
    fun deleteCollect(styleBean: SearchBean?){
        styleBean?.let {
            val userStr = MMKV.defaultMMKV().decodeString("user")
            val user :UserBean? = if(TextUtils.isEmpty(userStr)) null else fromJson(UserBean::class.java, userStr)
            if (null != user) {
                requestNoCheck(
                    {
                        ApiServiceProvider.getApiService()
                            .deleteSearchDataType(it.id!!, user.userId!!)
                    },
                    {
                        if (it.isSuccess) {
                            it.let {
                                styleBean!!.isCollect = false
                                showToast("已取消收藏")
                                collectBean.value=styleBean
                                getEventViewModel().collectPinterestEvent.value = CollectPinterestBus(
                                    styleBean.id!!,
                                    false
                                )
                            }
                        } else {
                            showMessage(it.msg)
                        }
                    }
                )

            }
        }
    }

    fun getSearchData(dataId: String?) {
        requestNoCheck(
            {
                // The token is read at call time, so a token cleared or renewed elsewhere is what
                // gets sent.
                ApiServiceProvider.getApiService()
                    .getSearchDetail(dataId,MMKV.defaultMMKV().decodeString("ptoken"))
            },
            {
                if (it.isSuccess()) {
                    it.let {
                        searchData.value=it.data!!
                    }
                } else {
                    // Code 999 is handled as a token rejection: the stored token is cleared, a new
                    // login is started, and the message is still shown.
                    if (it.code == 999)
                    {
                        MMKV.defaultMMKV().encode("ptoken","")
                        getPinterestAccount(this)
                    }
                    showMessage(it.msg)
                }
            }, {
                showMessage(it.message)
            },
            true
        )
    }

    /**
     * Fetches an account and password, then logs in with them, issuing both requests through the
     * passed-in model, not through this one.
     */
    fun getPinterestAccount(modelView:DetailViewModel) {
        Log.i("devtag123","getPinterestAccount() ")
        modelView.requestNoCheck(
            {
                ApiServiceProvider.getApiService()
                    .getPinterestAccount()
            },
            {
                if(it.isSuccess){
                    // The payload is cast to a map and read by the keys "account" and "password";
                    // a missing value throws at the non-null assertions below.
                    val account =   (it.data as HashMap<*,*>).get("account") as String?
                    val password =   (it.data as HashMap<*,*>).get("password") as String?
                    val name = account!!
                    val pwd = password!!
                    Log.i("devtag123", "getPinterestAccount() ")
                    modelView.requestNoCheck(
                        {

                            ApiServiceProvider.getApiService()
                                .pinLogin(name,pwd)
                        }, {
                            Log.i(
                                "devtag123",
                                "getSearchWorkList2222: isSuccess:" + it.isSuccess + " "
                            )
                            // The login's msg field is taken as the new token, so success also
                            // needs a non-empty msg.
                            if (it.isSuccess && it.msg.length > 0) {
                                Log.i("devtag", "getSearchWorkList: ")
                                // Stores the login time in epoch milliseconds under "ptoken_time"
                                // next to the token.
                                val date = Date()
                                val dateTime =
                                    date.time
                                MMKV.defaultMMKV()
                                    .encode("ptoken_time", dateTime)
                                MMKV.defaultMMKV()
                                    .encode("ptoken",it.msg ?: "")

                            } else {
                                // Another 999 clears the token and calls getPinterestAccount
                                // again, repeating account fetch and login for as long as 999
                                // comes back.
                                if (it.code == 999)
                                {
                                    MMKV.defaultMMKV().encode("ptoken","")
                                    getPinterestAccount(modelView)
                                }
                            }
                        }, {
                        }
                    )
                }
            }, {
            },
            false
        )
    }

    /**---------------- get lookForPlist----------------*/
    /**
     * isRefresh 真就刷新数据 false 就是加载更多数据
     */
    fun getLookForPictures( dataId: String?, isRefresh: Boolean) {
        // Only a refresh clears the cursor; a load-more keeps the cursor from the previous page.
        if(isRefresh){ //刷新重新设置游标
            cursor=""
        }
        // A null dataId makes this a no-op, so picturesList is not updated at all.
        if(dataId!=null){
            var  token =MMKV.defaultMMKV().decodeString("ptoken")
            if(token.length==0)
            {
                // The login is only started here; the search request below is sent right away and
                // reads the token again when it is built.
                getPinterestAccount(this)
            }
            requestNoCheck(
                {
                    ApiServiceProvider.getApiService()
                        .searchPictures(cursor,dataId,"",MMKV.defaultMMKV().decodeString("ptoken"))
                },

                {
                    Log.i(
                        "devtag123",
                        "getSearchWorkList2222: isSuccess:" + it.isSuccess() + " "
                    )
                    // A response with no data follows the failure path below.
                    if (it.isSuccess() && it.data!=null) {
                        Log.i("devtag", "getSearchWorkList: ")
                        // isEnd arrives as a string: "true" ends paging, and any other value,
                        // including null, leaves it open.
                        picturesList .value= ListState(isRefresh,it.data?.cursor,it.data?.isEnd=="true",styleBeans = it.data.list)
                        if (picturesList.value != null) {
                            // Keeps the returned cursor for the next page; a null cursor becomes
                            // "", which restarts from the first page.
                            cursor = picturesList.value?.cursor ?: ""
                        }
                    } else {
                        if (it.code == 999)
                        {
                            MMKV.defaultMMKV().encode("ptoken","")
                            getPinterestAccount(this)
                        }
                        showMessage(it.msg)
                        // On failure the list gets an empty page with no cursor and marked as
                        // ended, so observers stop asking for more.
                        picturesList.value=ListState(isRefresh,"",true, false, mutableListOf())
                    }
                }, {
                    // Same empty ended page when the request itself fails rather than returning an
                    // error code.
                    picturesList.value=ListState(isRefresh,"",true, false, mutableListOf())
                }
            )

        }
    }

    /**
     * isRefresh 真就刷新数据 false 就是加载更多数据
     */
    fun getSearchWorkList(  dataId: String?,isRefresh: Boolean) {
        // Uses the same cursor field as getLookForPictures.
        if(isRefresh){ //刷新重新设置游标
            cursor=""
        }
        if(dataId!=null){
            var  token =MMKV.defaultMMKV().decodeString("ptoken")
            if(token.length==0)
            {
                getPinterestAccount(this)
            }
            requestNoCheck(
                {
                    ApiServiceProvider.getApiService()
                        .getRecommendList(cursor,dataId,MMKV.defaultMMKV().decodeString("ptoken"))
                },
                {
                    if (it.isSuccess()) {
                        Log.i("devtag", "getSearchWorkList: ")
                        // A successful response with null data throws here.
                        it.data!!.let {
                            // A missing cursor is stored as "", so the next load starts from the
                            // first page.
                            if(it.cursor==null){
                                it.cursor=""
                            }
                            // A missing list becomes an empty list and is marked ended. For
                            // example, a reply with list null and isEnd "false" still yields an
                            // empty, finished page.
                            if(it.list ==null){
                                it.list= arrayListOf()
                                it.isEnd="true";
                            }
                            workList.value= ListState(isRefresh,it.cursor, it.isEnd=="true",styleBeans = it.list)
                            if (workList.value != null) {
                                cursor = workList.value?.cursor ?: ""
                            }
                        }

                    } else {
                        if (it.code == 999)
                        {
                            MMKV.defaultMMKV().encode("ptoken","")
                            getPinterestAccount(this)
                        }
                        showMessage(it.msg)
                        // Error codes publish an empty ended page after the message is shown, as
                        // in getLookForPictures.
                        workList.value=ListState(isRefresh,"",true,false,mutableListOf())
                    }
                }, {
                    workList.value=ListState(isRefresh,"",true,false,mutableListOf())
                }
            )
        }
    }

}
