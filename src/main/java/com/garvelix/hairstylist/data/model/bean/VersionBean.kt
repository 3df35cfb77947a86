package com.garvelix.hairstylist.data.model.bean

import android.os.Parcelable
import base.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * 版本信息
 */
@Parcelize
data class VersionBean(
    /**
     * 版本号，与 versionName 比较
     */
    val versions: String? = null,
    /**
     * 是否强制更新
     */
    val isForce: Boolean = false
) : BaseBean(), Parcelable
