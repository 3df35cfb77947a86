/*
 * A progress callback that ignores both Long values; one instance is shared.
 */
package com.garvelix.hairstylist.app.util

object NoOpProgressListener : (Long, Long) -> Unit {
    override fun invoke(p1: Long, p2: Long) {
        // 无操作
    }
}
