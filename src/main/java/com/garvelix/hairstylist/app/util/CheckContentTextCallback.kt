/*
 * Resumes the suspended continuation with the check's Int and String pair; invoke it only once,
 * because a continuation resumes once.
 */
package com.garvelix.hairstylist.app.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 *
 * Desc:内容文本检查回调
 *
 *
 */
class CheckContentTextCallback(
    private val continuation: Continuation<Pair<Int, String>>
) : (Pair<Int, String>) -> Unit {
    override fun invoke(isSuccess: Pair<Int, String>) {
        continuation.resume(isSuccess)
    }
}
