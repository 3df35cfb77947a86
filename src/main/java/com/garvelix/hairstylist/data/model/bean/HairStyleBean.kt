/*
 * Models one hairstyle with counters, flags, tags and images; derived getters decide from the id
 * whether it can be collected and which image string to show.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcelable

import base.BaseBean

import kotlinx.parcelize.Parcelize

import java.util.ArrayList

/**
 * collectNum, tryNum and isCollect are var so counts can be updated in place; such changes alter
 * equals and hashCode.
 */
@Parcelize
data class HairStyleBean(
    val id: Long,
    val hairNo: String? = "",
    val name: String = "",
    val ownerId: Int = 0,
    val firstImg: String = "",
    var collectNum: Long = 0,
    var tryNum: Long = 0,
    var isCollect: Boolean = false,
    val isRelease: Boolean = false,
    val isDeleted: Boolean = false,

    val tags: ArrayList<TagBean> = ArrayList(),
    val imgs: ArrayList<String> = ArrayList(),
    val imgDetails: ArrayList<ImageDetailBean> = ArrayList()
) : BaseBean(), Parcelable {

    // 是否添加到对比（不参与序列化与比较）
    var isCompare: Boolean = false

    // 是否可以收藏
    val isCanCollect: Boolean
        get() = id != -1L && id != -2L

    // 是否需要缩略
    val thumbnail: String
        get() = if (id == -1L) {
            // Id -1 returns firstImg as is; any other id, e.g. "a.jpg", gets the 400x600,
            // quality-50 resize suffix appended.
            firstImg
        } else {
            // 缩略图
            "$firstImg?imageView2/1/w/400/h/600/q/50"
        }

    fun toggleCompare() {
        // Not parceled, so a restored copy starts as false.
        isCompare = !isCompare
    }

}
