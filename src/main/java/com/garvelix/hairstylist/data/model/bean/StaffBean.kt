/*
 * Parcels a pair of non-null strings, wkNo then anonPhone, and reads them back in that same order.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import base.BaseBean

data class StaffBean(val wkNo: String, val anonPhone: String) : BaseBean(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(wkNo)
        out.writeString(anonPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaffBean> {
        override fun createFromParcel(parcel: Parcel): StaffBean {
            // Arguments are evaluated left to right, so the first read fills wkNo; swapping the
            // writes would swap the two fields.
            return StaffBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StaffBean?> {
            return arrayOfNulls(size)
        }
    }
}
