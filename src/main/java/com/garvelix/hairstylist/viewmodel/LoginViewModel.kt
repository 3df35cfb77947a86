/*
 * Serves the login screen by wrapping calls on ApiServiceProvider.apiService in request or
 * requestNoCheck, which feed the four LiveData fields the screen observes. SMS-code login needs
 * getVerifyCodeImage to have run first, since it reads the captcha uuid from verifyCodeImage.
 * Password login, SMS login and password reset all report into the shared loginResult.
 */
package com.garvelix.hairstylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.StaffBean
import com.garvelix.hairstylist.data.model.bean.UserInfoBean
import com.garvelix.hairstylist.data.model.bean.VerifyCodeImageBean
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.request
import com.teltator.jetpackmvvm.ext.requestNoCheck
import com.teltator.jetpackmvvm.ext.showToast
import com.teltator.jetpackmvvm.network.Params
import okio.u_2

class LoginViewModel : BaseViewModel() {

    val phoneResult = MutableLiveData<StaffBean>()
    val phoneCodeResult = MutableLiveData<Boolean>()
    val verifyCodeImage = MutableLiveData<VerifyCodeImageBean>()
    val loginResult = MutableLiveData<UserInfoBean>()

    fun getPhoneById(wkNo: String) {
        request({ ApiServiceProvider.apiService.getStaffByWkNo(wkNo) }, phoneResult, true)
    }

    fun getPhoneCodeById(wkNo: String?) {
        request({ ApiServiceProvider.apiService.sendSms(wkNo) }, phoneCodeResult, true)
    }

    fun getVerifyCodeImage() {
        // Uses requestNoCheck with its own callback, which posts the bean straight into
        // verifyCodeImage instead of handing the LiveData to request.
        requestNoCheck({
            ApiServiceProvider.apiService.getCaptchaImage()
        }, { verifyCodeImage.postValue(it) })
    }

    fun passwordLogin(wkNo: String, password: String) {
        val params = Params.create()
        params.put("wkNo", wkNo)
        params.put("password", password)
        // Every login and password change sends the same deviceId from u_2.y().
        params.put("deviceId", u_2.y())
        request({
            ApiServiceProvider.apiService.passwordLogin(params.toRequestBody())
        }, loginResult, true)
    }

    fun phoneCodeLogin(wkNo: String, code: String, captcha: String) {
        // With no captcha fetched there is no uuid to send, so the method shows a toast and makes
        // no request.
        if (verifyCodeImage.value == null) {
            showToast("验证码有误")
            return
        }
        val params = Params.create()
        params.put("wkNo", wkNo)
        params.put("smsCode", code)
        params.put("captcha", captcha)
        params.put("captchaUuid", verifyCodeImage.value?.uuid)
        params.put("deviceId", u_2.y())
        // When actionComplete passes false, a new captcha is fetched, so the next attempt sends a
        // fresh uuid.
        request({
            ApiServiceProvider.apiService.smsLogin(params.toRequestBody())
        }, loginResult, true, actionComplete =  {
            if(!it) getVerifyCodeImage()
        })
    }

    fun resetPassword(wkNo: String, code: String, password: String, passwordConfirm: String) {
        val params = Params.create()
        params.put("usercode", code)
        params.put("wkNo", wkNo)
        params.put("password", password)
        params.put("passwordAgain", passwordConfirm)
        params.put("deviceId", u_2.y())
        // The result goes to loginResult, the same LiveData as both logins, so its observers also
        // handle reset responses.
        request({
            ApiServiceProvider.apiService.changePassword(params.toRequestBody())
        }, loginResult, true)
    }
}
