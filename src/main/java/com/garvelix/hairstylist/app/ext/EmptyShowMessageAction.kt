/*
 * A shared no-argument callback that does nothing; one instance serves every caller.
 */
package com.garvelix.hairstylist.app.ext

@PublishedApi
internal object EmptyShowMessageAction : () -> Unit {
    override fun invoke() {}
}
