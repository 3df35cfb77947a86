/*
 * Carries one hair try-on result, made of a required img string and three optional strings, and
 * makes it Parcelable. writeToParcel and createFromParcel use the same field order.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import base.BaseBean

data class HairTryBean(
    val img: String,
    val adjust: String?,
    val baseImg: String?,
    val umd: String?
) : BaseBean(), Parcelable {

    companion object CREATOR : Parcelable.Creator<HairTryBean> {
        override fun createFromParcel(parcel: Parcel): HairTryBean {
            // Reads the fields in the order writeToParcel wrote them. img is asserted non-null, so
            // a parcel whose first string is null throws here.
            return HairTryBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HairTryBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(img)
        dest.writeString(adjust)
        dest.writeString(baseImg)
        dest.writeString(umd)
    }
}
