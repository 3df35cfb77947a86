/*
 * Holds a search reply outside BaseResponse, where success means code 200 only.
 */
package com.garvelix.hairstylist.data.model.bean.base

data class ApiResponseSearchRows<T>(val code: Int, val msg: String?, val data: T) {

    fun isSuccess(): Boolean = code == 200

}
