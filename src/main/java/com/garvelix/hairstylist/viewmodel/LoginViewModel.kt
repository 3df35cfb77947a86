package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.VerifyCodeImageBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.launch
import com.teltator.jetpackmvvm.ext.launchWithPopup
import com.teltator.jetpackmvvm.ext.launchWithPopupAndToken
import com.teltator.jetpackmvvm.ext.showToast
import helper.AppNavigator
import http.toBody
import okio.u

class LoginViewModel : BaseViewModel() {

    val phoneResult = MutableLiveData<Any?>()
    val phoneCodeResult = MutableLiveData<Any?>()
    val verifyCodeImage = MutableLiveData<VerifyCodeImageBean>()
    val loginResult = MutableLiveData<Any?>()

    fun getPhoneById(wkNo: String) {
        launchWithPopupAndToken({ ApiServiceProvider.apiService.getStaffByWkNo(wkNo) }, phoneResult)
    }

    /**
     * wkNo may be null here and is passed on to sendSms unchanged.
     */
    fun getPhoneCodeById(wkNo: String?) {
        launchWithPopup({ ApiServiceProvider.apiService.sendSms(wkNo) }, phoneCodeResult)
    }

    fun getVerifyCodeImage() {
        launch({
            // The result is posted rather than set, so observers see it on the main thread even if
            // this callback runs elsewhere.
            ApiServiceProvider.apiService.captchaImage()
        }, { verifyCodeImage.postValue(it) })
    }

    fun passwordLogin(wkNo: String, password: String) {
        val params = AppNavigator.getParams()
        params.put("wkNo", wkNo)
        params.put("password", password)
        // Every login and password change sends the same deviceId from u.y().
        params.put("deviceId", u.y())
        launchWithPopupAndToken({
            ApiServiceProvider.apiService.passwordLogin(params.toBody())
        }, loginResult, true)
    }

    fun phoneCodeLogin(wkNo: String, code: String, captcha: String) {
        // The captcha uuid comes from the last fetched image, so an SMS login cannot be sent
        // before getVerifyCodeImage has delivered one.
        if (verifyCodeImage.value == null) {
            showToast("验证码有误")
            return
        }
        val params = AppNavigator.getParams()
        params.put("wkNo", wkNo)
        params.put("smsCode", code)
        params.put("captcha", captcha)
        params.put("captchaUuid", verifyCodeImage.value?.uuid)
        params.put("deviceId", u.y())
        launchWithPopupAndToken({
            ApiServiceProvider.apiService.smsLogin(params.toBody())
        }, loginResult, true, failureCallback =  {
            if(!it) getVerifyCodeImage()
        })
    }

    fun resetPassword(wkNo: String, code: String, password: String, passwordConfirm: String) {
        val params = AppNavigator.getParams()
        params.put("usercode", code)
        params.put("wkNo", wkNo)
        params.put("password", password)
        params.put("passwordAgain", passwordConfirm)
        params.put("deviceId", u.y())
        launchWithPopupAndToken({
            ApiServiceProvider.apiService.changePassword(params.toBody())
        }, loginResult, true)
    }
}
