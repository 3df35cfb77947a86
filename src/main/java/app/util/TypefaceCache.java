/*
 * Caches Typeface objects by family name in a static, unsynchronized HashMap, so each name that
 * creates successfully is built only once.
 */
package app.util;

import android.graphics.Typeface;

import java.util.HashMap;

import kotlin.text.StringsKt;

public abstract class TypefaceCache {
    public static final HashMap<String, Typeface> typefaceCache = new HashMap<>();

    public static Typeface getTypeface(String str) {
        HashMap<String, Typeface> hashMap = typefaceCache;
        Typeface typeface = hashMap.get(str);
        if (typeface == null) {
            try {
                // Style 0 is Typeface.NORMAL. Only successful creations are stored, so after a
                // failure every call retries create.
                typeface = Typeface.create(str, 0);
                hashMap.put(str, typeface);
            }
            catch (Exception e) {
                // Fall back to a default typeface, bold for medium or bold families
                if (StringsKt.contains(str, "medium", false) || StringsKt.contains(str, "bold", false)) {
                    typeface = Typeface.DEFAULT_BOLD;
                }
                else {
                    typeface = Typeface.DEFAULT;
                }
            }
        }
        return typeface;
    }
}
