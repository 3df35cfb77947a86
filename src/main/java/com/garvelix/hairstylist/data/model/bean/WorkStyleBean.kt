/*
 * Describes a style entry with a required tag name and an optional id, url and hair name, and can
 * be parcelled.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcelable
import base.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkStyleBean(
    val id: Long?,
    val url: String?,
    val tagName: String,
    val hairName: String?
) : BaseBean(), Parcelable
