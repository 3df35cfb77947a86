/*
 * Describes one search result, including its media links, collect flag and height, and writes it
 * to a Parcel field by field in the order createFromParcel reads back. tagList turns the
 * comma-separated tags string into TagBean objects, and isVideo checks the type code.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import base.BaseBean

data class SearchBean (
    val id: String? = "",
    val title: String? = "",
    val content: String? = "",
    var type: String? = "", // 1：视频
    var tags: String? = "",
    var media: String? = "",
    var trueMedia: String? = "",
    var isCollect: Boolean = false,
    var height: Int = 0
): BaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(type)
        parcel.writeString(tags)
        parcel.writeString(media)
        parcel.writeString(trueMedia)
        // The Boolean is written as 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (isCollect) 1 else 0)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun tagList() : ArrayList<TagBean> {
        var list = arrayListOf<TagBean>()
        // Null tags give an empty list, while "a,b" gives two TagBeans with zero in both numeric
        // arguments.
        tags?.split(",")?.forEach {
            list.add(TagBean(0L, 0L, it))
        }
        return list
    }

    fun isVideo(): Boolean {
        // Kotlin's equals on a nullable String returns false for null, so a missing type counts as
        // not video.
        return type.equals("1")
    }

    companion object CREATOR : Parcelable.Creator<SearchBean> {
        override fun createFromParcel(parcel: Parcel): SearchBean {
            return SearchBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SearchBean?> {
            return arrayOfNulls(size)
        }
    }
}
