package com.teltator.jetpackmvvm.ext

import com.teltator.jetpackmvvm.ext.util.LogUtil

/** Records a request's failure in the error log. */
object ErrorReporter {
    fun report(message: String?) {
        LogUtil.logE("request failed: $message")
    }
}
