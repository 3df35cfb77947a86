/*
 * Wraps one nullable search keyword as a Parcelable, writing and reading that single string so
 * that a null keyword survives the round trip.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import base.BaseBean

data class SmartSearchBean(val keyWord: String?) : BaseBean(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(keyWord)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartSearchBean> {
        override fun createFromParcel(parcel: Parcel): SmartSearchBean {
            // No !! is used here because keyWord is nullable, so a null read is passed straight
            // through.
            return SmartSearchBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<SmartSearchBean?> {
            return arrayOfNulls(size)
        }
    }
}
