/*
 * Resumes a waiting coroutine with the result of a single upload.
 */
package com.garvelix.hairstylist.app.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 *
 * Desc:单文件上传回调
 *
 *
 */

class UploadResultCallback(
    private val continuation: Continuation<Triple<Boolean, String, String>>
) : (Boolean, String, String) -> Unit {
    override fun invoke(
        success: Boolean,
        cosPath: String,
        url: String
    ) {
        // The Triple holds success, url, then cosPath, which differs from the parameter order.
        continuation.resume(Triple(success, url, cosPath))
    }
}
