/*
 * Holds one comment on a work, with its author, counts and optional nested replies, and decides
 * whether the signed-in user may delete it.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcelable
import android.text.TextUtils
import base.BaseBean
import com.tencent.mmkv.MMKV
import kotlinx.parcelize.Parcelize
import json.JsonHelper.fromJson

@Parcelize
data class WorkCommentBean(
    val id: Long,
    val userId: Long,
    val appUserPlatform: String,
    var contentUserId:Long?,
    val contentId:Long,
    val topPid:Long?,
    val pid: Long,
    val nickname: String,
    val avatarUrl: String?,
    val content: String,
    val replyCount: Int,
    val likeCount: Int,
    val isLike: String,
    val parentNickname: String?,
    var reply: MutableList<WorkCommentBean>?,
    val createTime: Long
): BaseBean(), Parcelable {

    // 是否能删除
    fun isCanDelete():Boolean{
        // Reads the signed-in user stored as JSON under the "user" key; an empty or missing value
        // leaves no user, so the method returns false.
        val json = MMKV.defaultMMKV()!!.decodeString("user")
        val mUserBean: UserBean? = if (TextUtils.isEmpty(json)) {
            null
        } else {
            fromJson(UserBean::class.java, json)
        }
        mUserBean?.let {
            // The work's owner or the comment's author may delete; ids are compared as text, so
            // both longs are turned into strings first.
            if ((contentUserId.toString() == mUserBean.userId)) {  //作品所属用户
                return true
            }
            if ((userId.toString() == mUserBean.userId)) { //评论用户
                return true
            }
        }
        return false
    }
}
