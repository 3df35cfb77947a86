/*
 * Holds two lists of StyleSimpleBean and flattens both into one Parcel, each as a count followed
 * by its elements, then rebuilds them in the same order.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import base.BaseBean

data class RelateStyleBean(
    val favoriteList: ArrayList<StyleSimpleBean>,
    val tryList: ArrayList<StyleSimpleBean>
): BaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(favoriteList.size)
        favoriteList.forEach {
            // Each element writes its fields inline with no class header, so reading must go
            // through StyleSimpleBean.CREATOR directly.
            it.writeToParcel(parcel, p1)
        }
        parcel.writeInt(tryList.size)
        tryList.forEach {
            it.writeToParcel(parcel, p1)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelateStyleBean> {
        override fun createFromParcel(parcel: Parcel): RelateStyleBean {
            // The count sizes the list and bounds the loop, so a list written empty reads back as
            // an empty list.
            var size = parcel.readInt()
            var favoriteList = ArrayList<StyleSimpleBean>(size)
            for (i in 0 until size) {
                favoriteList.add(StyleSimpleBean.CREATOR.createFromParcel(parcel))
            }
            // This second count is only at the read position after every favorite element has been
            // consumed.
            size = parcel.readInt()
            var tryList = ArrayList<StyleSimpleBean>(size)
            for (i in 0 until size) {
                tryList.add(StyleSimpleBean.CREATOR.createFromParcel(parcel))
            }
            return RelateStyleBean(favoriteList, tryList)
        }

        override fun newArray(size: Int): Array<RelateStyleBean?> {
            return arrayOfNulls(size)
        }
    }
}
