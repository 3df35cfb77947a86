package json

import com.google.gson.Gson

/** JSON of the stored beans (MMKV "user" and the like). */
object JsonHelper {
    /**
     * A single Gson instance serves every call; Gson can be shared across threads.
     */
    private val gson = Gson()

    /** The bean of [type] that [json] holds, or null for null. */
    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? = gson.fromJson(json, type)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
