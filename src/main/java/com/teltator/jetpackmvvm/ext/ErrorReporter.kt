package com.teltator.jetpackmvvm.ext

import com.bumptech.glide.ToastUtils
import com.teltator.jetpackmvvm.ext.util.LogUtil

/** Reports a request's failure: logged, and its message (the server's msg) shown to the user. */
object ErrorReporter {
    fun report(message: String?) {
        // Logged at error level before the toast, even when the message is null.
        LogUtil.logE("request failed: $message")
        ToastUtils.showToast(message)
    }
}
