package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Stand-in for the PersistentCookieJar library (not served): an OkHttp cookie jar that keeps the
 * cookies in memory and in SharedPreferences, dropping expired ones.
 */
public final class PersistentCookieJar implements CookieJar {
    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        // Session cookies are persisted too in this stub, unlike PersistentCookieJar, which writes
        // only cookies with an expiry to the persistor.
        persistor.saveAll(cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> valid = new ArrayList<>();
        List<Cookie> expired = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : cache.all()) {
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        cache.removeAll(expired);
        persistor.removeAll(expired);
        return valid;
    }
}
