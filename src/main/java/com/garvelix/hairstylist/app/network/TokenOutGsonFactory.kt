/*
 * Supplies a default-configured Gson, a new instance on each call.
 */
package com.garvelix.hairstylist.app.network

import com.google.gson.Gson

@PublishedApi
internal object TokenOutGsonFactory : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
