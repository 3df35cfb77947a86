package com.teltator.jetpackmvvm.network

/** The envelope of every server answer: whether it succeeded, its code, message and data. */
abstract class BaseResponse<out T> {
    abstract fun isSuccess(): Boolean

    /** The same, read as a property. */
    val isSuccess: Boolean
        /**
         * The JvmName keeps this getter from clashing on the JVM with isSuccess(), which would
         * have the same name.
         */
        @JvmName("isSuccessful") get() = isSuccess()

    abstract val responseCode: Int

    abstract val responseData: T?

    abstract val responseMsg: String
}
