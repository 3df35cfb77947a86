package com.garvelix.hairstylist.data.model.bean

import android.os.Parcelable
import base.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * 登录用户，以 JSON 存在 MMKV 的 "user" 下
 */
@Parcelize
data class UserBean(
    /**
     * 用户id，调用方按字符串比较与传递
     */
    val userId: String? = null,
    /**
     * 工号
     */
    val wkNo: String? = null,
    val phonenumber: String? = null,
    val nickName: String? = null,
    /**
     * 头像
     */
    val avatar: String? = null,
    /**
     * 试戴用的人脸照片，上传后改写
     */
    var url: String? = null
) : BaseBean(), Parcelable
