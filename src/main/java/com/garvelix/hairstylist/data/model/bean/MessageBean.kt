/*
 * Models one notification message and turns its string-coded type, status, read and mediaType
 * fields into display text, an icon resource, flags and ids for the UI. The type codes listed on
 * the type field drive getName, getContent, getMessageRes and the getRight id accessors, while
 * status drives getStatusMsg and the invalid checks. Parcelling writes the fields in declaration
 * order, putting a 0 or 1 presence flag before each nullable Long, and createFromParcel must read
 * them back in exactly that order.
 */
package com.garvelix.hairstylist.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.garvelix.hairstylist.R
import base.BaseBean

data class MessageBean(
    val id: Long,
    val sourceUserId: Long?,
    val contentId: Long?,
    val commentId: Long?, // 评论id
    val replyId: Long?, // 回复id
    val toUserId: Long?, // 评论或回复的用户id
    var type: String?, // 消息类型 0:收藏、1:评论、2:回复、3：作品违规下架、4：评论已删除、5：回复已删除
    val detail: String,
    val createTime: Long, // 时间戳
    val nickName: String,
    val cover: String?, // 封面
    val media: String?, // 以逗号分隔的媒体地址
    val mediaType: String?, // 1：视频
    val avatarUrl: String,
    var read: String, // 已读标志位
    var status: String?, // 内容标志位 3：已删除 4、5：已下架
    val isDeleted: String?, // 消息删除标志位
) : BaseBean(), Parcelable {

    companion object CREATOR : Parcelable.Creator<MessageBean> {
        override fun createFromParcel(parcel: Parcel): MessageBean {
            // Each nullable Long is read as a presence int, then as a long only if that int is
            // nonzero, matching writeToParcel. detail, nickName, avatarUrl and read are asserted
            // non-null.
            return MessageBean(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageBean?> {
            return arrayOfNulls(size)
        }
    }

    fun getName(): String {
        return if (type == "3") "作品违规下架提示" else nickName
    }

    fun getContent(): String {
        // A null type returns an empty string at once, and any unknown code also gives an empty
        // string.
        return when (type ?: return "") {
            "0" -> "收藏了您的作品"
            "1" -> "评论：${detail}"
            "2" -> "回复：${detail}"
            "3" -> "很抱歉，您的作品因可能涉及违规已下架"
            "4" -> "评论：此评论已删除"
            "5" -> "回复：此回复已删除"
            else -> ""
        }
    }

    fun isTypeFail(): Boolean = "3" == type

    fun isVideo(): Boolean = "1" == mediaType

    fun isRead(): Boolean = "1" == read

    fun getMessageRes(): Int {
        return when (type) {
            "0" -> R.drawable.ic_message_collect
            "3" -> R.drawable.ic_message_fail
            else -> R.drawable.ic_message_chat
        }
    }

    fun getStatusMsg(): String {
        return when (status) {
            "3" -> "此作品已删除"
            "4" -> "此作品已下架"
            "5" -> "此作品已下架"
            else -> ""
        }
    }

    fun isInvalidStatus(): Boolean {
        // Status 3, 4 or 5 counts as invalid; a null or any other status does not.
        return isDeleteStatus() || status == "4" || status == "5"
    }

    fun isDeleteStatus(): Boolean {
        return status == "3"
    }

    fun getImageCover(): String {
        // Prefers cover, and otherwise takes the first entry of media split on commas, so media
        // "a.jpg,b.mp4" gives "a.jpg". With neither field set the result is an empty string.
        return cover ?: getUrlList().takeIf { it.isNotEmpty() }?.first() ?: ""
    }

    private fun getUrlList(): MutableList<String> {
        return media?.split(",")?.toMutableList() ?: mutableListOf()
    }

    fun getRightCommentId(): Long? {
        // Only comment (1) and reply (2) messages expose commentId; other types give null even
        // when commentId is set.
        return if (type == "1" || type == "2") commentId else null
    }

    fun getRightReplyId(): Long? {
        return if (type == "2") replyId else null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // Presence flag: 0 for null, or 1 followed by the long; createFromParcel depends on this
        // pairing.
        dest.writeInt(if (sourceUserId == null) 0 else 1)
        if (sourceUserId != null) dest.writeLong(sourceUserId)
        dest.writeInt(if (contentId == null) 0 else 1)
        if (contentId != null) dest.writeLong(contentId)
        dest.writeInt(if (commentId == null) 0 else 1)
        if (commentId != null) dest.writeLong(commentId)
        dest.writeInt(if (replyId == null) 0 else 1)
        if (replyId != null) dest.writeLong(replyId)
        dest.writeInt(if (toUserId == null) 0 else 1)
        if (toUserId != null) dest.writeLong(toUserId)
        dest.writeString(type)
        dest.writeString(detail)
        dest.writeLong(createTime)
        dest.writeString(nickName)
        dest.writeString(cover)
        dest.writeString(media)
        dest.writeString(mediaType)
        dest.writeString(avatarUrl)
        dest.writeString(read)
        dest.writeString(status)
        dest.writeString(isDeleted)
    }
}
