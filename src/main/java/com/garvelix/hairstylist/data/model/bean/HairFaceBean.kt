/*
 * Carries one face record: an image string, a face type code with its display name, and a result
 * image string, all parcelable.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcelable

import base.BaseBean

import kotlinx.parcelize.Parcelize

@Parcelize
data class HairFaceBean(
    val id: Long,
    val img: String,
    val faceType: String,
    val faceTypeName: String,
    val resultImg: String
) : BaseBean(), Parcelable
