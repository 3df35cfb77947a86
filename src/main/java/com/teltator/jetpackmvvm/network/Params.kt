/*
 * Builds a JSON request body: create() starts an empty set of fields, the chained put calls add to
 * it, and toRequestBody serialises them with Gson under a UTF-8 JSON media type.
 */
package com.teltator.jetpackmvvm.network

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The fields of a JSON request body, in the order they are put. */
class Params private constructor() {
    /**
     * Insertion order is kept; putting the same key again replaces its value but keeps its first
     * place.
     */
    private val fields = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?) = apply { fields[key] = value }

    fun putBoolean(key: String, value: Boolean) = apply { fields[key] = value }

    fun putInt(value: Int, key: String) = apply { fields[key] = value }

    fun putLong(value: Long, key: String) = apply { fields[key] = value }

    fun toRequestBody(): RequestBody = Gson().toJson(fields).toRequestBody(JSON)

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        @JvmStatic
        fun create() = Params()
    }
}
