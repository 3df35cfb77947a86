package com.garvelix.hairstylist.data.model.bean

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcelable
import android.util.Base64
import base.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * 图形验证码（captchaImage 直接返回，不经 data 包裹）
 */
@Parcelize
data class VerifyCodeImageBean(
    /**
     * Base64 编码的图片
     */
    val img: String? = null,
    /**
     * 登录时回传的 captchaUuid
     */
    val uuid: String? = null
) : BaseBean(), Parcelable {

    /**
     * img 解码为位图；为空或无法解码时返回 null
     */
    fun stringToBitmap(): Bitmap? {
        if (img.isNullOrEmpty()) return null
        return try {
            // A "data:image/...;base64," prefix, if present, is dropped before decoding.
            val bytes = Base64.decode(img.substringAfter("base64,"), Base64.DEFAULT)
            // decodeByteArray returns null for bytes that are not an image, so undecodable data
            // also ends as null.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
