/*
 * Adapts a code, msg, data reply to BaseResponse and exposes data as the unwrapped result.
 */
package com.garvelix.hairstylist.data.model.bean.base

import com.teltator.jetpackmvvm.network.BaseResponse

//用于数据返回时 省略外层实体{data:}层，自动拆解
data class ApiResponseData<T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {
    /**
     * Any other code, such as 500, counts as failure.
     */
    override fun isSuccess() = code == 200

    override val responseCode: Int
        get() = code
    override val responseData: T?
        get() = data
    override val responseMsg: String
        get() = msg
}
