package com.teltator.jetpackmvvm.network

/** A failed request: the server's code and message, or a local error (code -1). */
class AppException(
    val errCode: Int,
    val errorMsg: String?,
    val errorLog: String?,
    val throwable: Throwable? = null
) : Exception(errorMsg, throwable)
