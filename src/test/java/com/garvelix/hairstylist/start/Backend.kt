package com.garvelix.hairstylist.start

import android.os.Looper
import backend.BackendServer
import com.garvelix.hairstylist.data.model.bean.UserInfoBean
import json.JsonHelper
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.robolectric.Shadows.shadowOf
import session.ClickGate

/** Runs [block] with the app pointed at a fresh backend stand-in, logged in as [wkNo] (or logged out). */
fun withBackend(wkNo: String? = null, block: (BackendServer) -> Unit) {
    val backend = BackendServer.start()
    RetrofitUrlManager.getInstance().setGlobalDomain(backend.baseUrl())
    try {
        ClickGate.saveUser(wkNo?.let {
            JsonHelper.fromJson(UserInfoBean::class.java, backend.userJson(it))!!.copy(token = backend.login(it))
        })
        block(backend)
    } finally {
        backend.stop()
    }
}

/** Runs the main looper (and the app's background requests) until [done] holds; false after 5 s. */
fun waitUntil(done: () -> Boolean): Boolean {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(25)
    }
    return false
}
