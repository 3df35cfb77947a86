/*
 * Follows a new staff member, 1003, from an SMS login on LoginActivity into ResetPasswordActivity
 * to set a first password. After the SMS login, the login screen starts the reset screen for a
 * result. On the reset screen the staff number brings a fresh SMS code and fills the phone field.
 * Entering that code with a matching pair of passwords finishes the screen with RESULT_OK and
 * isFirstReset set to true. The result is handed back to LoginActivity, which opens MainActivity,
 * and a final password login through a new LoginViewModel uses the new password.
 */
package com.garvelix.hairstylist.ui

import android.app.Activity
import android.view.View
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.LoginActivity
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.garvelix.hairstylist.ui.activity.ResetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.garvelix.hairstylist.viewmodel.LoginViewModel
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.ClickGate

/** A new user's first password: staff no. fills the phone and sends the code; code + password twice -> changed, logged in. */
class ResetPasswordActivityTest : AppTest() {

    @Test
    fun firstPasswordIsSetWithTheSmsCodeAndReturnsOk() = withBackend { backend ->
        // a new user's SMS login on the login screen opens the first password
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(waitUntil { backend.lastCaptchaText() != null })
        login.mBinding.etStaff.setText("1003")
        ClickGate.lastClickTime = 0
        login.mBinding.btnGetCode.getChildAt(0).findViewById<View>(R.id.btn_get_code)!!.performClick()
        assertTrue(waitUntil { backend.lastSmsCode("1003") != null })
        login.mBinding.etCode.setText(backend.lastSmsCode("1003"))
        login.mBinding.etImageCode.setText(backend.lastCaptchaText())
        login.mBinding.checkBox.isChecked = true
        ClickGate.lastClickTime = 0
        login.mBinding.btnLogin.performClick()
        // For this user, the login ends in a start-for-result of the reset screen rather than a
        // plain start of Main.
        assertTrue(waitUntil { shadowOf(login).peekNextStartedActivityForResult() != null })
        val intent = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(ResetPasswordActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent).setup().get()
        val binding = activity.mBinding
        // The staff number is typed again here; the phone field is filled only after the get-code
        // click.
        binding.staffEdit.setText("1003")
        ClickGate.lastClickTime = 0
        binding.verifyCodeView.getChildAt(0).findViewById<View>(R.id.btn_get_code)!!.performClick()
        // The SMS code for 1003 was already set during the login above, so in effect this waits
        // for the phone field to be filled.
        assertTrue(waitUntil { backend.lastSmsCode("1003") != null && !binding.phoneEdit.text.isNullOrEmpty() })

        binding.codeEdit.setText(backend.lastSmsCode("1003"))
        binding.passwordEdit.setText("new-pass-1")
        // Both password fields hold the same text.
        binding.confirmPasswordEdit.setText("new-pass-1")
        ClickGate.lastClickTime = 0
        binding.loginButton.performClick()
        assertTrue(waitUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("isFirstReset", false))
        // the first password logged the user in: Login's result path opens Main
        assertTrue(MMKV.defaultMMKV().decodeBool("login"))
        // Delivered by hand because built activities do not pass results; LoginActivity must then
        // start MainActivity.
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadowOf(activity).resultIntent)
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)

        val viewModel = LoginViewModel()
        viewModel.passwordLogin("1003", "new-pass-1")
        // Only checks that some login result arrives for the new password; its content is not
        // inspected.
        assertTrue(waitUntil { viewModel.loginResult.value != null })
    }
}
