/*
 * Runs a suspending request that returns a BaseResponse and reports the outcome through callbacks,
 * optionally showing the view model's loading dialog around it. A thrown request error and a
 * response whose isSuccess() is false both end in actionComplete(false) and then error with an
 * AppException. Only a successful response reaches success, then actionComplete(true).
 */
package com.teltator.jetpackmvvm.ext

import kotlinx.coroutines.coroutineScope
import com.bumptech.glide.ToastUtils
import com.teltator.jetpackmvvm.R
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.util.LogUtil
import com.teltator.jetpackmvvm.network.AppException
import com.teltator.jetpackmvvm.network.BaseResponse
import exception.toAppException

/**
 * @param block 请求体方法
 * @param success 成功回调
 * @param error 失败回调 可不传
 * @param isShowDialog 是否显示等待框
 * @param loadingMessage 加载框提示内容
 */
internal suspend fun <Any> requestCallbacksBlock(
    model: BaseViewModel,
    isShowDialog: Boolean,
    loadingMessage: String,
    block: suspend () -> BaseResponse<Any?>,
    isShowToast: Boolean,
    success: (Any?) -> Unit,
    actionComplete: (Boolean) -> Unit,
    error: (AppException) -> Unit,
) {

    // Assigned only inside the try; the catch always returns, so code after it sees the value
    // initialised.
    val baseResponse: BaseResponse<Any?>
    try {
        if (isShowDialog) model.defUI.showDialog.postValue(loadingMessage)
        //请求体
        baseResponse = block()
    } catch (e: Throwable) {
        // The generic system-error toast is skipped when the message contains "cancelled", and
        // also when the throwable has no message at all.
        e.message?.let {
            if (!it.contains("cancelled")) {
                ToastUtils.showToast(AppContextHolder.getAppContext().getString(R.string.system_error))
            }
        }
        actionComplete(false)
        if (isShowDialog) model.defUI.dismissDialog.postValue(false)
        e.message?.let { LogUtil.logE(it) }
        e.printStackTrace()
        error(e.toAppException())
        return
    }

    // Dismissed before the response is checked, so the dialog closes on both the success and the
    // failure branch.
    if (isShowDialog) model.defUI.dismissDialog.postValue(false)

    try {
        coroutineScope {
            if (baseResponse.isSuccess()) {//请求成功
                if (isShowToast && !baseResponse.isSuccess()) {
                    ToastUtils.showToast(baseResponse.responseMsg)
                }
                success(baseResponse.responseData)
                actionComplete(true)
            } else {
                // Throwing here sends a failed response into the catch below, with responseCode
                // and responseMsg passed to AppException.
                throw AppException(
                    baseResponse.responseCode,
                    baseResponse.responseMsg,
                    baseResponse.responseMsg
                )
            }
        }
    } catch (e: Throwable) {
        // Also catches exceptions thrown by success; in that case actionComplete(true) never ran,
        // so only false is reported.
        actionComplete(false)
        e.message?.let { LogUtil.logE(it) }
        e.printStackTrace()
        ErrorReporter.report(e.message)
        //失败回调
        error(e.toAppException())
    }
}
