package com.garvelix.hairstylist.ui.activity

import com.tencent.mmkv.MMKV
import session.ClickGate

// Adds the current user's id to the saved style design users, unless it is already there.
internal object StyleDesignUsersSaver : () -> Unit {
    override fun invoke() {
        val user = ClickGate.getUser() ?: return
        val uid = user.userId ?: return
        // Stops without writing when the id is already saved, so the stored list never holds it
        // twice.
        val list = (MMKV.defaultMMKV().decodeString("style_design_users") ?: "").split(",").filter { it.isNotEmpty() }.takeIf { uid !in it }?.toCollection(arrayListOf()) ?: return
        list += uid
        // Stored as one comma-joined string; ids must not contain commas or they split on reading.
        MMKV.defaultMMKV().encode("style_design_users", list.joinToString(","))
    }
}
