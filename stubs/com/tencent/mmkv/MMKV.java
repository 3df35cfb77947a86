/*
 * Stores each value in one private SharedPreferences file, opened by the first defaultMMKV call
 * after initialize (which drops any cached instance), and each encode returns the result of a
 * blocking commit.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent's MMKV key-value store, whose native library cannot load in a JVM: the
 * members the app calls, keeping the values in SharedPreferences.
 */
public final class MMKV {
    private static Context context;
    private static MMKV defaultInstance;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized String initialize(Context appContext) {
        context = appContext.getApplicationContext();
        defaultInstance = null;
        return context.getFilesDir() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return prefs.getBoolean(key, false);
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int decodeInt(String key) {
        return prefs.getInt(key, 0);
    }

    public long decodeLong(String key) {
        return prefs.getLong(key, 0L);
    }
}
