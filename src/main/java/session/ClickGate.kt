package session

import android.content.res.Resources
import base.BaseBean
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.data.model.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import json.JsonHelper

/**
 * Session state shared by the whole app: the logged-in user in MMKV and the time of the last
 * accepted click (ThrottledClickListener).
 */
object ClickGate {
    /**
     * Written by the click listener on each accepted click.
     */
    @JvmField
    var lastClickTime = 0L

    /**
     * Stores [user] as the logged-in user ("user" JSON and the "login" flag; a login answer
     * also brings the "token"), or logs out when it is null.
     */
    @JvmStatic
    fun saveUser(user: BaseBean?) {
        val kv = MMKV.defaultMMKV()
        if (user == null) {
            // Logout writes empty values rather than removing keys, and getUser reads "" as logged
            // out.
            kv.encode("user", "")
            kv.encode("token", "")
            kv.encode("login", false)
            return
        }
        kv.encode("user", JsonHelper.toJson(user))
        // Only a UserInfoBean brings a token; saving another bean keeps the token stored before.
        if (user is UserInfoBean) {
            kv.encode("token", user.token ?: "")
        }
        kv.encode("login", true)
    }

    /** The stored user, or null when logged out. */
    @JvmStatic
    fun getUser(): UserBean? = MMKV.defaultMMKV().decodeString("user")
        ?.takeIf { it.isNotEmpty() }
        ?.let { JsonHelper.fromJson(UserBean::class.java, it) }

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** Largest picture size sent by an upload (ImageUploader, CosUploadHelper); larger ones are halved until they fit. */
    @JvmStatic
    fun getMaxWidth(): Int = 1080

    @JvmStatic
    fun getMaxHeight(): Int = 1920
}
