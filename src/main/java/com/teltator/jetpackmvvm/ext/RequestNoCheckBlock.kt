/*
 * Runs a suspending block and passes its raw result to success without any isSuccess() check. A
 * thrown error shows the system-error toast unless its message contains "cancelled", is logged,
 * and is handed to error as an AppException. This function only dismisses the loading dialog and
 * never shows it.
 */
package com.teltator.jetpackmvvm.ext

import com.bumptech.glide.ToastUtils
import com.teltator.jetpackmvvm.R
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.util.LogUtil
import com.teltator.jetpackmvvm.network.AppException
import exception.toAppException

/**
 * @param block 请求体方法
 * @param success 成功回调
 * @param error 失败回调 可不传
 * @param isShowDialog 是否显示等待框
 */
internal suspend fun <Any> requestNoCheckBlock(
    model: BaseViewModel,
    isShowDialog: Boolean,
    block: suspend () -> Any,
    success: (Any?) -> Unit,
    error: (AppException) -> Unit,
) {
    val data: Any
    try {

        data = block()

    } catch (e: Throwable) {
        e.message?.let {
            if (!it.contains("cancelled")) {
                ToastUtils.showToast(AppContextHolder.getAppContext().getString(R.string.system_error))
            }
        }
        if (isShowDialog) model.defUI.dismissDialog.postValue(false)
        e.message?.let { LogUtil.logE(it) }
        e.printStackTrace()
        error(e.toAppException())
        return
    }

    if (isShowDialog) model.defUI.dismissDialog.postValue(false)

    // success is called outside the try, so an exception it throws propagates to the caller
    // instead of reaching error.
    success(data)
}
