/*
 * Models a hair-color entry and its media items, both as Parcelable types. HairColorBean relies on
 * @Parcelize, while HairColorImageBean writes and reads its four fields by hand in a fixed order.
 * Helper methods derive tag names, image URLs, a video URL and a resized thumbnail URL, and they
 * treat ids -1 and -2 as special.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import base.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * 发色图片
 */
@Parcelize
data class HairColorBean(
    /**
     * 请求参数id
     */
    val id: Long,
    /**
     * 编号
     */
    val colorNo: String? = "",
    /**
     * 发型名称
     */
    val name: String = "",

    /**
     * 封面
     */
    val firstImg: String = "",

    /**
     * 收藏数
     */
    var collectNum: Long = 0,

    /**
     * 试戴数
     */
    var tryNum: Long = 0,

    /**
     * 是否是视频
     */
    val isVideo: Boolean = false,

    /**
     * 是否收藏
     */
    var isCollect: Boolean = false,

    /**
     * 是否处于发布中
     */
    val isRelease: Boolean = false,

    val imgs: ArrayList<HairColorImageBean>? = ArrayList(),

    /**
     * 标签列表
     */
    val tags: ArrayList<TagBean> = ArrayList()

) : BaseBean(),
    Parcelable {

    val tagList: List<String>
        get() {
            // Returns one name per TagBean, in list order.
            return tags.map { it.name }
        }

    val imageList: List<String>
        get() {
            // Skips null urls, and returns an empty list when imgs is null.
            return imgs?.map { it.url }?.filterNotNull() ?: arrayListOf()
        }

    /**
     * 视频地址
     * @return String
     */
    fun getVideoUrl(): String {
        // ctype 1 marks a video; the method returns the first video's url, or "" when there is no
        // video or its url is null.
        val imgList = imgs?.filter { it.ctype == 1 }
        return if (imgList?.isNotEmpty() == true) imgList.firstOrNull()?.url ?: "" else ""
    }

    /**
     * 第一个照片地址
     * @return String
     */
    fun getFirstUrl() = imgs?.map { it.url }?.firstOrNull() ?: ""

    fun getThumbnail(): String {
        // Id -1 returns firstImg as is; any other id appends the query, so "a.jpg" becomes
        // "a.jpg?imageView2/1/w/400/h/600/q/50".
        return if (id == -1L) {
            firstImg
        } else firstImg + "?imageView2/1/w/400/h/600/q/50"
    }

    /**
     * 是否可以收藏
     * @return Boolean
     */
    fun isCanCollect(): Boolean {
        // Returns false only for ids -1 and -2.
        return id != -1L && id != -2L
    }
}

/**
 * 发色图片/视频
 */
data class HairColorImageBean(
    val id: Int = 0,
    /**
     * 1视频 0图片
     */
    val ctype: Int = 0,
    /**
     * 首图截取的秒数
     */
    val startTime: Int = 0,
    /**
     * 图片或视频地址
     */
    val url: String? = "",
) : BaseBean(), Parcelable {

    /**
     * Reads id, ctype, startTime and url in the order writeToParcel writes them; changing either
     * order alone misaligns the fields.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(ctype)
        parcel.writeInt(startTime)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static field that Android's Parcelable mechanism
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<HairColorImageBean> {
        override fun createFromParcel(parcel: Parcel): HairColorImageBean {
            return HairColorImageBean(parcel)
        }

        /**
         * Returns an array of the given size in which every slot is null.
         */
        override fun newArray(size: Int): Array<HairColorImageBean?> {
            return arrayOfNulls(size)
        }
    }
}
