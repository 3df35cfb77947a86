package com.teltator.jetpackmvvm.ext.util

import android.util.Log

/** The framework's debug log. */
object LogUtil {
    private const val TAG = "JetpackMvvm"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
