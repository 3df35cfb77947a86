/*
 * Describes one post: its author, media, favourite count and review status. It carries the post
 * across Android Parcels, so writeToParcel and the Parcel constructor must keep the same field
 * order. The nested relateHairVo is written after an int flag, where 0 means absent. Derived
 * getters split the comma-separated media and tagId strings into lists, pick a cover image and map
 * status codes to labels. isCanDelete compares userId with the user record stored as JSON under
 * the "user" key in the default MMKV store.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import json.JsonHelper.fromJson

import com.tencent.mmkv.MMKV

import base.BaseBean
import kotlinx.parcelize.parcelableCreator

data class WorkBean(
    val pid: String?,
    val id: Long,
    val userId: Long,
    val appUserPlatform: String,
    val title: String?,
    val content: String,
    val nickName: String,
    val avatar: String,
    val type: String,  // 帖子类型，"1" 为视频
    val cover: String?,
    val media: String?,
    var favoriteCount: Long,
    val replyCount: Long,
    var isFavorite: String,// "1"已收藏
    val createTime: Long,
    val tagId: String?,// 标签ID
    val relateHairVo: WorkStyleBean?,
    val status: String?,
    val data_type: String?,
) : BaseBean(), Parcelable {
    companion object CREATOR : Parcelable.Creator<WorkBean> {
        override fun createFromParcel(parcel: Parcel): WorkBean {
            return WorkBean(parcel)
        }

        override fun newArray(size: Int): Array<WorkBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Field order must match writeToParcel exactly; the !! reads throw if a null arrives for a
     * non-null property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // A nonzero flag means writeToParcel wrote the style bean straight after it, so the
            // bean is read from the same parcel position.
            parcelableCreator<WorkStyleBean>().createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString()
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pid)
        out.writeLong(id)
        out.writeLong(userId)
        out.writeString(appUserPlatform)
        out.writeString(title)
        out.writeString(content)
        out.writeString(nickName)
        out.writeString(avatar)
        out.writeString(type)
        out.writeString(cover)
        out.writeString(media)
        out.writeLong(favoriteCount)
        out.writeLong(replyCount)
        out.writeString(isFavorite)
        out.writeLong(createTime)
        out.writeString(tagId)
        // The 0/1 flag tells the reader whether style bean data follows; without it the reader
        // could not tell null apart from data.
        if (relateHairVo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            relateHairVo.writeToParcel(out, flags)
        }
        out.writeString(status)
        out.writeString(data_type)
    }

    /**
     * 是否已收藏
     */
    fun isFavorite(): Boolean {
        return isFavorite == "1"
    }

    /**
     * 图片封面
     */
    val imageCover: String
        get() {
            // Falls back to the first media URL when cover is null. For example, media
            // "a.jpg,b.jpg" gives "a.jpg", and a null media gives "".
            return cover ?: urlList.takeIf { it.isNotEmpty() }?.first() ?: ""
        }

    /**
     * 帖子当前状态
     */
    val statusMsg: String
        get() {
            // A null or unknown status gives an empty label; the same four codes are the ones
            // isValidStatus accepts.
            return when (status) {
                "1" -> "待审核"
                "5" -> "审核失败"
                "4" -> "已下架"
                "3" -> "已删除"
                else -> ""
            }
        }

    /**
     * 标签列表
     */
    val tagList: List<String>
        get() = tagId?.split(",")?.filter { it.isNotEmpty() } ?: arrayListOf()

    /**
     * Unlike tagList, this keeps empty pieces, so "a,,b" gives three entries and an empty media
     * string gives one empty entry.
     */
    val urlList: List<String>
        get() = media?.run {
            split(",").toList()
        } ?: arrayListOf()

    /**
     * 是否有修改、删除按钮的权限
     */
    fun isCanDelete(): Boolean {
        val mmkv = MMKV.defaultMMKV()
        val json = mmkv.decodeString("user")
        val userBean: UserBean? = if (TextUtils.isEmpty(json)) {
            null
        } else {
            fromJson(UserBean::class.java, json)
        }
        // Compares as strings; with no stored user JSON the right side is "", which never equals a
        // Long's text, so the result is false.
        return userId.toString() == (userBean?.userId ?: "")
    }

    fun isVideo(): Boolean {
        return type == "1"
    }

    fun isPinterest(): Boolean {
        return data_type == "1"
    }

    fun isValidStatus(): Boolean {
        return status == "1" || status == "3" || status == "4" || status == "5"
    }
}
