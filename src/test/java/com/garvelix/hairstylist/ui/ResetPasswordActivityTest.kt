package com.garvelix.hairstylist.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.ui.activity.ResetPasswordActivity
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.garvelix.hairstylist.viewmodel.LoginViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.ClickGate

/** J4: a new user's first password: staff no. fills the phone and sends the code; code + password twice -> changed. */
class ResetPasswordActivityTest : AppTest() {

    private fun waitFor(what: String, condition: () -> Boolean) {
        var tries = 0
        while (!condition()) {
            if (tries++ > 200) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    @Test
    fun firstPasswordIsSetWithTheSmsCodeAndReturnsOk() {
        val backend = BackendServer.start()
        RetrofitUrlManager.getInstance().setGlobalDomain(backend.baseUrl())
        try {
            val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ResetPasswordActivity::class.java)
                .putExtra("isFirstReset", true)
            val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent).setup().get()
            val binding = activity.mBinding
            binding.staffEdit.setText("1003")
            ClickGate.lastClickTime = 0
            binding.verifyCodeView.getChildAt(0).findViewById<View>(R.id.btn_get_code)!!.performClick()
            waitFor("the phone and the SMS code") { backend.lastSmsCode("1003") != null && !binding.phoneEdit.text.isNullOrEmpty() }

            binding.codeEdit.setText(backend.lastSmsCode("1003"))
            binding.passwordEdit.setText("new-pass-1")
            binding.confirmPasswordEdit.setText("new-pass-1")
            ClickGate.lastClickTime = 0
            binding.loginButton.performClick()
            waitFor("the screen to close") { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("isFirstReset", false))

            val login = LoginViewModel()
            login.passwordLogin("1003", "new-pass-1")
            waitFor("the login with the new password") { login.loginResult.value != null }
        } finally {
            backend.stop()
        }
    }
}
