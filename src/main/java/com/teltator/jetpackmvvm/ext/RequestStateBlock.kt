/*
 * Runs a suspending request and reduces its outcome to a Boolean posted to resultState, optionally
 * showing the loading dialog while it runs. A response with isSuccess() false posts false and,
 * when isShowToast is set, toasts responseMsg. Response data is never delivered to the caller.
 */
package com.teltator.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.ToastUtils
import com.teltator.jetpackmvvm.R
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.util.LogUtil
import com.teltator.jetpackmvvm.network.BaseResponse

internal suspend fun <Any> requestStateBlock(
    model: BaseViewModel,
    isShowDialog: Boolean,
    loadingMessage: String,
    block: suspend () -> BaseResponse<Any>,
    isShowToast: Boolean,
    resultState: MutableLiveData<Boolean>
) {
    val baseResponse: BaseResponse<Any>
    try {
        if (isShowDialog) model.defUI.showDialog.postValue(loadingMessage)
        //请求体
        baseResponse = block()
    } catch (e: Throwable) {
        // This toast appears regardless of isShowToast, unless the message contains "cancelled" or
        // is null.
        e.message?.let {
            if (!it.contains("cancelled")) {
                ToastUtils.showToast(AppContextHolder.getAppContext().getString(R.string.system_error))
            }
        }
        if (isShowDialog) model.defUI.dismissDialog.postValue(false)
        e.message?.let { LogUtil.logE(it) }
        e.printStackTrace()
        // On a thrown error resultState receives false, so observers learn the request failed.
        resultState.postValue(false)
        return
    }

    if (isShowDialog) model.defUI.dismissDialog.postValue(false)

    if (isShowToast && !baseResponse.isSuccess()) {
        ToastUtils.showToast(baseResponse.responseMsg)
    }

    // Every response that arrives posts its success flag. For example, a failed response posts
    // false even when isShowToast is false and no toast was shown.
    resultState.postValue(baseResponse.isSuccess())
}
