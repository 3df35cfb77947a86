/*
 * Records one hairstyle try and flattens it to an Android Parcel by hand. The record holds before
 * and after images, the creation time, optional style and colour info, and optional perm, cut, dye
 * and highlight dye formulas. getFormulaBean gathers the image attachments of one formula kind.
 * writeToParcel and CREATOR must handle fields in the same order, because the parcel carries no
 * field names and each nullable object is preceded by a 0/1 presence flag.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import base.BaseBean
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class TryRecordBean(
    val id: Long,
    val preImg: String?,
    val aftImg: String?,
    val createTime: Date,
    val hairInfo: HairStyleBean?,
    val colorInfoV2: HairColorBean?,
    val permFormulas: ArrayList<HairFormulaBean?>?,
    val cutFormulas: ArrayList<HairFormulaBean?>?,
    val dyeFormula: HairFormulaBean?,
    val highlightDyeFormula: HairFormulaBean?,
    val isVideo: Boolean
) : BaseBean(),Parcelable {
    // 1: cut formulas, 2: perm formulas, otherwise the dye formula
    fun getFormulaBean(type:Int): List<HairColorImageBean>? {
        // Types 1 and 2 return null when their list is null, while any other type returns an empty
        // list when the dye formula is missing, so callers see both null and empty.
        return when (type) {
            1 -> {
                cutFormulas?.let {
                    val list = ArrayList<HairColorImageBean>()
                    // Concatenates each formula's attachments in list order; null formulas and
                    // null attachment lists add nothing, so [f1 with [x], null, f2 with null]
                    // yields [x].
                    cutFormulas.forEach {
                        (it?.attachments ?: ArrayList()).toCollection(list)
                    }
                    list
                }
            }

            2 -> {
                permFormulas?.let {
                    val list = ArrayList<HairColorImageBean>()
                    permFormulas.forEach {
                        (it?.attachments ?: ArrayList()).toCollection(list)
                    }
                    list
                }
            }

            else -> {
                // No branch reads highlightDyeFormula.
                dyeFormula?.attachments ?: ArrayList()
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(preImg)
        parcel.writeString(aftImg)
        // The Date goes through Java serialization and is cast back to Date on read.
        parcel.writeSerializable(createTime)
        if (hairInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hairInfo.writeToParcel(parcel, flags)
        }
        if (colorInfoV2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            colorInfoV2.writeToParcel(parcel, flags)
        }

        // Each list writes a presence flag, then its size, then a flag per item followed by that
        // item, so [a, null] becomes 1, 2, 1, a's fields, 0.
        if (permFormulas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(permFormulas.size)
            permFormulas.forEach {
                if (it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        if (cutFormulas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cutFormulas.size)
            cutFormulas.forEach {
                if (it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        if (dyeFormula == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dyeFormula.writeToParcel(parcel, flags)
        }

        if (highlightDyeFormula == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            highlightDyeFormula.writeToParcel(parcel, flags)
        }
        // The boolean is stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isVideo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TryRecordBean> {
        override fun createFromParcel(parcel: Parcel): TryRecordBean {
            // Reads in exactly the write order; nested beans come from their parcelize CREATORs,
            // so their layout must match what their own writeToParcel produced.
            return TryRecordBean(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date,
                if (parcel.readInt() == 0) null else parcelableCreator<HairStyleBean>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<HairColorBean>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ArrayList<HairFormulaBean?>().apply {
                    // The range end parcel.readInt() is evaluated once, as the size, before the
                    // loop; each iteration then reads one presence flag.
                    for (i in 0 until parcel.readInt()) add(if (parcel.readInt() == 0) null else parcelableCreator<HairFormulaBean>().createFromParcel(parcel))
                },
                if (parcel.readInt() == 0) null else ArrayList<HairFormulaBean?>().apply {
                    for (i in 0 until parcel.readInt()) add(if (parcel.readInt() == 0) null else parcelableCreator<HairFormulaBean>().createFromParcel(parcel))
                },
                if (parcel.readInt() == 0) null else parcelableCreator<HairFormulaBean>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<HairFormulaBean>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TryRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
