/*
 * A callback of type (AppException) -> Unit whose invoke ignores the exception it receives.
 */
package com.teltator.jetpackmvvm.ext

import com.teltator.jetpackmvvm.network.AppException

internal object RequestNoCheckIgnoreError : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
    }
}
