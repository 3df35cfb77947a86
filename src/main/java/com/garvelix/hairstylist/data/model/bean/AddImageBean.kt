/*
 * A Parcelable list item that holds an optional picked LocalMedia; type 0 marks the add slot, 1 an
 * image and 2 a video.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcelable
import base.BaseBean
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddImageBean(val localMedia: LocalMedia? = null, val type: Int = 0) :
    BaseBean(),
    Parcelable {

    val isImage: Boolean
        get() = type == 1
    val isVideo: Boolean
        get() = type == 2
    val isAdd: Boolean
        get() = type == 0
}
