/*
 * Pairs one comment bean with a further list of comment beans, parcelled together as a single
 * object.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcelable
import base.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkCommentReplyBean(
    val commentVO: WorkCommentBean,
    val commentVOList: MutableList<WorkCommentBean>
): BaseBean(), Parcelable
