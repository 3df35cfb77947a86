/*
 * Describes a named hair formula with text content and an attachment list of HairColorImageBean
 * that may be null rather than empty.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcelable

import base.BaseBean

import kotlinx.parcelize.Parcelize

import java.util.ArrayList

@Parcelize
data class HairFormulaBean(
    val id: Long,
    val name: String,
    val content: String,
    val attachments: ArrayList<HairColorImageBean>?
) : BaseBean(), Parcelable
