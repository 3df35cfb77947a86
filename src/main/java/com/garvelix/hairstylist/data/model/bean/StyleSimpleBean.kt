/*
 * Parcels an id, a type string and an optional url, in that order; when they are omitted, the
 * defaults give an id of -1 and an empty type.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import base.BaseBean

data class StyleSimpleBean(val id: Long = -1L, val type: String = "", val url: String? = null) : BaseBean(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(type)
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StyleSimpleBean> {
        override fun createFromParcel(parcel: Parcel): StyleSimpleBean {
            // The type read uses !! because that field is non-null, while url may come back null
            // and is passed through as it is.
            return StyleSimpleBean(parcel.readLong(), parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<StyleSimpleBean?> {
            return arrayOfNulls(size)
        }
    }
}
