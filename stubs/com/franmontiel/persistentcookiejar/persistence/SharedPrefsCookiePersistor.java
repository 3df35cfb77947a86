package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Stand-in for the PersistentCookieJar library's persistor (not served): each cookie in
 * SharedPreferences as its Set-Cookie text with the URL it belongs to.
 */
public final class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String[] value = String.valueOf(entry.getValue()).split("\n", 2);
            HttpUrl url = value.length == 2 ? HttpUrl.parse(value[0]) : null;
            Cookie cookie = url == null ? null : Cookie.parse(url, value[1]);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            String url = (cookie.secure() ? "https://" : "http://") + cookie.domain() + cookie.path();
            // Stored as URL and Set-Cookie text, not the library's hex-encoded serialized cookie.
            editor.putString(key(cookie), url + "\n" + cookie);
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.apply();
    }

    private static String key(Cookie cookie) {
        // Lacks the scheme the library's key has, so secure and plain namesakes share one entry.
        return cookie.domain() + cookie.path() + "|" + cookie.name();
    }
}
