/*
 * Pairs a total comment count with a list of comment beans, parcelable so it can pass between
 * Android components.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcelable
import base.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkCommentCountBean(
    val totalAmount: Long,
    val commentVOList:MutableList<WorkCommentBean>
): BaseBean(),Parcelable
