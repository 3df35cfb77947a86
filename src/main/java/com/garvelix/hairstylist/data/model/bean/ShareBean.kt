/*
 * Carries a shareable item between Android components as a Parcelable, with an integer type code
 * deciding its kind. writeToParcel and createFromParcel must handle the nine fields in the same
 * order, one Int, one Long, then seven Strings, so any added or moved field has to change on both
 * sides.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import base.BaseBean

data class ShareBean(
    val type: Int = 1,
    val id: Long = -1,
    val title: String = "",
    val url: String = "",
    val content: String = "",
    val pId: String = "",
    val videoUrl: String = "",
    val keyword: String = "",
    val tags: String = ""
) : BaseBean(), Parcelable {

    /**
     * Type 1 is the default, so a ShareBean built with no arguments reports isEmpty() as true.
     */
    fun isEmpty() = type == 1
    fun isStyle() = type == 2
    fun isColor() = type == 3
    fun isWork() = type == 4
    fun isDesignStyle() = type == 5
    fun isDesignColor() = type == 6
    fun isPinterest() = type == 7
    /**
     * True for type 5 or 6; for example, type 6 makes both isDesignColor() and isDesign() true.
     */
    fun isDesign() = isDesignStyle() || isDesignColor()
    /**
     * Looks only at videoUrl and not at type, so it can be true alongside any of the type checks.
     */
    fun isVideo() = videoUrl.isNotEmpty()


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeLong(id)
        out.writeString(title)
        out.writeString(url)
        out.writeString(content)
        out.writeString(pId)
        out.writeString(videoUrl)
        out.writeString(keyword)
        out.writeString(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareBean> {
        override fun createFromParcel(parcel: Parcel): ShareBean {
            return ShareBean(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShareBean?> {
            return arrayOfNulls(size)
        }
    }
}
