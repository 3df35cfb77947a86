/*
 * Carries a message type code and its count. It turns the code into a fixed prompt text for
 * display, and writes both fields to a Parcel so the bean can be passed between Android
 * components.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import base.BaseBean

data class MessageCountBean
(
    val type: String?,
    val amount:Int
): BaseBean(), Parcelable {

    // Field order here must match the read order in createFromParcel: type first, then amount.
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(type)
        parcel.writeInt(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageCountBean> {
        override fun createFromParcel(parcel: Parcel): MessageCountBean {
            return MessageCountBean(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<MessageCountBean?> {
            return arrayOfNulls(size)
        }
    }

    // 0	作品被收藏
    //1	作品被评论
    //2	评论被回复
    //3	用户用户发布的作品违规
    fun getMessage():String{
        // Codes 4 and 5 reuse the texts of codes 1 and 2.
        when(type){
            "0" -> return "有人收藏了你的作品"
            "1" -> return "有人评论了你的作品"
            "2" -> return "有人回复了你的评论"
            "3" -> return "您有作品因违规下架，点击查看详情"
            "4" -> return "有人评论了你的作品"
            "5" -> return "有人回复了你的评论"
        }
        // Null or unlisted codes yield an empty string.
        return ""
    }
}
