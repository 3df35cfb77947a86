package com.garvelix.hairstylist.data.model.bean

import android.os.Parcelable
import base.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * 登录、修改密码的返回：令牌与登录用户（ClickGate.saveUser 以 UserBean 的字段存入 MMKV "user"）
 */
@Parcelize
data class UserInfoBean(
    /**
     * 新用户须先重置密码
     */
    val isNewUser: Boolean = false,
    val token: String? = null,
    val userId: String? = null,
    val wkNo: String? = null,
    val phonenumber: String? = null,
    val nickName: String? = null,
    val avatar: String? = null,
    val url: String? = null
) : BaseBean(), Parcelable
