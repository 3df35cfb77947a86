/*
 * Pairs an image URL with an integer ctype, parcelable for passing between Android components.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcelable

import base.BaseBean

import kotlinx.parcelize.Parcelize

@Parcelize
data class HairColorImageBean(val url: String, val ctype: Int) : BaseBean(), Parcelable
