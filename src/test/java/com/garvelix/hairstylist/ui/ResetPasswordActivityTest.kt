package com.garvelix.hairstylist.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.ResetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.garvelix.hairstylist.viewmodel.LoginViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.ClickGate

/** J4: a new user's first password: staff no. fills the phone and sends the code; code + password twice -> changed. */
class ResetPasswordActivityTest : AppTest() {

    @Test
    fun firstPasswordIsSetWithTheSmsCodeAndReturnsOk() = withBackend { backend ->
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ResetPasswordActivity::class.java)
            .putExtra("isFirstReset", true)
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent).setup().get()
        val binding = activity.mBinding
        binding.staffEdit.setText("1003")
        ClickGate.lastClickTime = 0
        binding.verifyCodeView.getChildAt(0).findViewById<View>(R.id.btn_get_code)!!.performClick()
        assertTrue(waitUntil { backend.lastSmsCode("1003") != null && !binding.phoneEdit.text.isNullOrEmpty() })

        binding.codeEdit.setText(backend.lastSmsCode("1003"))
        binding.passwordEdit.setText("new-pass-1")
        binding.confirmPasswordEdit.setText("new-pass-1")
        ClickGate.lastClickTime = 0
        binding.loginButton.performClick()
        assertTrue(waitUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("isFirstReset", false))

        val login = LoginViewModel()
        login.passwordLogin("1003", "new-pass-1")
        assertTrue(waitUntil { login.loginResult.value != null })
    }
}
