/*
 * Parcels a single nullable id string, which createFromParcel passes straight through, so a null
 * id stays null.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import base.BaseBean

/**
 * Here id is kept as a String, unlike the Long ids used by TagBean and StyleSimpleBean.
 */
data class StoreBean(val id: String?) : BaseBean(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreBean> {
        override fun createFromParcel(parcel: Parcel): StoreBean {
            return StoreBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<StoreBean?> {
            return arrayOfNulls(size)
        }
    }
}
