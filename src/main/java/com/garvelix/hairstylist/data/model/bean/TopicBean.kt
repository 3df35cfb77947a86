/*
 * Holds a name with start and end integer positions (both default 0) and flattens it to an Android
 * Parcel by hand. writeToParcel and CREATOR must therefore keep the same field order.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import base.BaseBean

data class TopicBean(
    val name: String,
    var start: Int = 0,
    var end: Int = 0
) : BaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(start)
        parcel.writeInt(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicBean> {
        override fun createFromParcel(parcel: Parcel): TopicBean {
            // Reads the fields in the order they were written: name, start, end.
            return TopicBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TopicBean?> {
            return arrayOfNulls(size)
        }
    }
}
