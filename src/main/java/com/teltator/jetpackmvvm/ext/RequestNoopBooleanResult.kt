/*
 * A callback of type (Boolean) -> Unit whose invoke ignores its argument and does nothing.
 */
package com.teltator.jetpackmvvm.ext

internal object RequestNoopBooleanResult : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
