/*
 * Runs a suspending request like the callback variant, but delivers data by posting responseData
 * to a MutableLiveData and has no error callback. A thrown request error shows a system-error
 * toast unless its message contains "cancelled". That error and a failed response both end in
 * actionComplete(false) and logging. The success LiveData is left untouched in either case.
 */
package com.teltator.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.coroutineScope
import com.bumptech.glide.ToastUtils
import com.teltator.jetpackmvvm.R
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.util.LogUtil
import com.teltator.jetpackmvvm.network.AppException
import com.teltator.jetpackmvvm.network.BaseResponse

/**
 * @param block 请求体方法
 * @param success 成功回调
 * @param isShowDialog 是否显示等待框
 * @param loadingMessage 加载框提示内容
 */
internal suspend fun <Any> requestLoadingBlock(
    model: BaseViewModel,
    isShowDialog: Boolean,
    loadingMessage: String,
    block: suspend () -> BaseResponse<Any>,
    actionComplete: (Boolean) -> Unit,
    isShowToast: Boolean,
    success: MutableLiveData<Any?>,
) {
    // Declared outside the try and assigned once inside it; the catch returns, so later code
    // always sees it initialised.
    val baseResponse: BaseResponse<Any>
    try {
        if (isShowDialog) model.defUI.showDialog.postValue(loadingMessage)
        //请求体
        baseResponse = block()
    } catch (e: Throwable) {
        e.message?.let {
            if (!it.contains("cancelled")) {
                ToastUtils.showToast(AppContextHolder.getAppContext().getString(R.string.system_error))
            }
        }
        actionComplete(false)
        if (isShowDialog) model.defUI.dismissDialog.postValue(false)
        e.message?.let { LogUtil.logE(it) }
        e.printStackTrace()
        // Unlike the failure path below, a thrown request error is not sent to ErrorReporter.
        return
    }

    // A failed response is thrown as AppException inside coroutineScope so it reaches the same catch as
    // other errors.
    try {
        // Dismissal comes before the success check, so it happens on both branches.
        if (isShowDialog) model.defUI.dismissDialog.postValue(false)
        coroutineScope {
            if (baseResponse.isSuccess()) {//请求成功
                // actionComplete(true) runs before the data is posted, and postValue delivers
                // later on the main thread, so the completion callback fires before success
                // observers get the value.
                actionComplete(true)
                if (isShowToast && !baseResponse.isSuccess()) {
                    ToastUtils.showToast(baseResponse.responseMsg)
                }
                // If postValue is called again before the main thread dispatches, observers
                // receive only the latest value.
                success.postValue(baseResponse.responseData)
            } else {
                throw AppException(
                    baseResponse.responseCode,
                    baseResponse.responseMsg,
                    baseResponse.responseMsg
                )
            }
        }
    } catch (e: Throwable) {
        // On failure success is not posted, so its observers keep whatever value they had before.
        actionComplete(false)
        e.message?.let { LogUtil.logE(it) }
        e.printStackTrace()
        ErrorReporter.report(e.message)
    }
}
