/*
 * Adapts a reply that carries its payload in rows rather than data to BaseResponse.
 */
package com.garvelix.hairstylist.data.model.bean.base

import com.teltator.jetpackmvvm.network.BaseResponse

data class ApiResponseRows<T>(val code: Int, val msg: String?, val rows: T) : BaseResponse<T>() {
    override fun isSuccess() = code == 200

    override val responseCode: Int
        get() = code
    override val responseData: T?
        get() = rows
    /**
     * A null msg becomes an empty string, so responseMsg is never null.
     */
    override val responseMsg: String
        get() = msg ?: ""
}
