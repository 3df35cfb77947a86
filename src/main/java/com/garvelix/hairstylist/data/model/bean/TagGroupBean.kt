/*
 * Parcels a named group of TagBeans by writing id, name and a tag count, then each tag inline
 * through TagBean.writeToParcel. createFromParcel reads the count and calls
 * TagBean.createFromParcel that many times on the same parcel.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import base.BaseBean

data class TagGroupBean(val id: Long, val name: String, val tags: ArrayList<TagBean>) : BaseBean(),
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        // For example, two tags write 2 here, followed by six values.
        out.writeInt(tags.size)
        tags.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagGroupBean> {
        override fun createFromParcel(parcel: Parcel): TagGroupBean {
            val id = parcel.readLong()
            val name = parcel.readString()!!
            val size = parcel.readInt()
            // With a count of zero, the list stays empty and the loop does not run.
            val tags = ArrayList<TagBean>(size)
            for (i in 0 until size) {
                tags.add(TagBean.createFromParcel(parcel))
            }
            return TagGroupBean(id, name, tags)
        }

        override fun newArray(size: Int): Array<TagGroupBean?> {
            return arrayOfNulls(size)
        }
    }

}
