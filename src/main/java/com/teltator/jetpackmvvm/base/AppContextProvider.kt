/*
 * Hands out the Application stored in Ktx.app through a plain function call.
 */
package com.teltator.jetpackmvvm.base

internal object AppContextProvider : () -> Any {
    override fun invoke(): Any {
        val app = Ktx.app
        return app
    }
}
