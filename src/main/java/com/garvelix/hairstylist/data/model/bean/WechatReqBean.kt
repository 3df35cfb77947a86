/*
 * Holds a type and id pair and carries it across Android Parcels. writeToParcel writes the two
 * strings in order, and CREATOR rebuilds the bean through the Parcel constructor, which reads them
 * back in that same order.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import base.BaseBean

data class WechatReqBean(
    val type: String = "",
    val id: String = "",
) : BaseBean(), Parcelable {
    companion object CREATOR : Parcelable.Creator<WechatReqBean> {
        override fun createFromParcel(parcel: Parcel): WechatReqBean {
            return WechatReqBean(parcel)
        }

        override fun newArray(size: Int): Array<WechatReqBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in the order writeToParcel writes them; a null string read from the parcel
     * makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(id)
    }

}
