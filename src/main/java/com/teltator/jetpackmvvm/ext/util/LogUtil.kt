/*
 * Writes framework messages to Android's log under one tag: log at debug level, logE and loge at
 * error.
 */
package com.teltator.jetpackmvvm.ext.util

import android.util.Log

/** The framework's log. */
object LogUtil {
    private const val TAG = "JetpackMvvm"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun logE(message: String) {
        Log.e(TAG, message)
    }
}

fun String.loge() = LogUtil.logE(this)
