/*
 * Holds an image url with an integer type, orders and compares beans by type alone, and parcels
 * the url before the type.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import base.BaseBean

data class ImageDetailBean(
    val url: String,
    val type: Int
) : BaseBean(), Comparable<ImageDetailBean>, Parcelable {

    companion object CREATOR : Parcelable.Creator<ImageDetailBean> {

        override fun createFromParcel(parcel: Parcel): ImageDetailBean {
            return ImageDetailBean(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ImageDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Sorting puts lower type values first, so a bean of type 1 sorts before one of type 2
     * whatever their urls.
     */
    override fun compareTo(other: ImageDetailBean): Int {
        return when {
            type < other.type -> -1
            type == other.type -> 0
            else -> 1
        }
    }

    /**
     * Equality and hashCode use only type, so two beans with different urls but the same type are
     * equal. A set or map keeps one of them per type.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ImageDetailBean) {
            return type == other.type
        }
        return false
    }

    override fun hashCode(): Int {
        return type
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(type)
    }
}
