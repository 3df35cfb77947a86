/*
 * Builds a cookie jar that caches cookies in memory and persists them to shared preferences of the
 * application context, so they outlast the process.
 */
package com.garvelix.hairstylist.app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.teltator.jetpackmvvm.base.AppContextHolder

@PublishedApi
internal object CookieJarFactory : () -> PersistentCookieJar {
    /**
     * Each call returns a new jar instance.
     */
    override fun invoke(): PersistentCookieJar {
        return PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(AppContextHolder.getAppContext()))
    }
}
