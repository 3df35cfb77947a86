/*
 * Creates a new NetworkApi on every call; nothing is cached here.
 */
package com.garvelix.hairstylist.app.network

@PublishedApi
internal object NetworkApiFactory : () -> NetworkApi {
    override fun invoke(): NetworkApi {
        return NetworkApi()
    }
}
