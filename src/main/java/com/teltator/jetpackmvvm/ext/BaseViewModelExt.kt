package com.teltator.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.ToastUtils
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.network.AppException
import com.teltator.jetpackmvvm.network.BaseResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The requests of the view models, each in the view model's scope: the server's data of a
 * successful response goes to [success] (or into a LiveData), a failed response or an error to [error].
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = RequestIgnoreError,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中...",
    isShowToast: Boolean = false,
    actionComplete: (Boolean) -> Unit = RequestNoopBoolean,
): Job = viewModelScope.launch {
    // The unchecked cast passes success where a callback taking a nullable value is expected. It
    // is called with whatever the helper hands it.
    requestCallbacksBlock(this@request, isShowDialog, loadingMessage, block, isShowToast, success as (T?) -> Unit, actionComplete, error)
}

/** The data of a successful response is posted to [resultState]. */
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<T>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中...",
    isShowToast: Boolean = false,
    actionComplete: (Boolean) -> Unit = RequestNoopBoolean,
): Job = viewModelScope.launch {
    // The same unchecked cast, for the LiveData the data is posted to.
    requestLoadingBlock(this@request, isShowDialog, loadingMessage, block, actionComplete, isShowToast, resultState as MutableLiveData<T?>)
}

/** The whole answer goes to [success], unchecked: the caller reads its code itself. */
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = RequestNoCheckIgnoreError,
    isShowDialog: Boolean = false,
): Job = viewModelScope.launch {
    // The same unchecked cast as in request.
    requestNoCheckBlock(this@requestNoCheck, isShowDialog, block, success as (T?) -> Unit, error)
}

/** Whether the response succeeded is posted to [resultState]. */
fun <T> BaseViewModel.requestState(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<Boolean>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中...",
    isShowToast: Boolean = true,
): Job = viewModelScope.launch {
    // isShowToast defaults to true here, unlike in the other request functions.
    requestStateBlock(this@requestState, isShowDialog, loadingMessage, block, isShowToast, resultState)
}

fun BaseViewModel.showToast(message: String?) {
    // Shown straight away as a toast, not through the UI events.
    ToastUtils.showToast(message)
}

/** A message the screen shows in a dialog (BaseVmActivity observes it). */
fun BaseViewModel.showMessage(message: String?) {
    // null is posted as an empty string, so observers always get a non-null String. postValue may
    // be called from any thread.
    uiChange().messageEvent().postValue(message ?: "")
}
