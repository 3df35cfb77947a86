/*
 * Drives LoginActivity against the test backend through the SMS-plus-captcha login. Each flow
 * first waits for the backend to issue a captcha, then requests an SMS code for a staff number,
 * reads the code and the captcha text back from the backend, and submits them. Success must start
 * MainActivity and store the login flag and a non-empty token in MMKV. The refusal test walks one
 * activity through four cases in order: an empty staff number, an unknown one, a wrong SMS code
 * without consent, and the same code with consent. After each case it checks the toast, the dialog
 * or the stored state.
 */
package com.garvelix.hairstylist.ui

import android.os.Looper
import android.view.View
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.ui.activity.LoginActivity
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.app.view.dialog.PrivacyPolicyBottomDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.ClickGate

/** Staff number -> phone shown and SMS sent; SMS code + captcha + consent -> logged in, main screen. */
class LoginActivityTest : AppTest() {

    @Test
    fun smsAndCaptchaLoginSavesTheSessionAndOpensMain() = withBackend { backend ->
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.mBinding
        // The captcha is requested when the screen opens, and its text is needed for the login
        // form below.
        assertTrue(waitUntil { backend.lastCaptchaText() != null })

        binding.etStaff.setText("1001")
        ClickGate.lastClickTime = 0
        // The real get-code view sits inside the btnGetCode container and is found by id under the
        // container's first child.
        binding.btnGetCode.getChildAt(0).findViewById<View>(R.id.btn_get_code)!!.performClick()
        // Waits for both the SMS code on the backend and the phone number the screen fills in for
        // this staff number.
        assertTrue(waitUntil { backend.lastSmsCode("1001") != null && binding.tvPhone.text.isNotEmpty() })

        binding.etCode.setText(backend.lastSmsCode("1001"))
        binding.etImageCode.setText(backend.lastCaptchaText())
        binding.checkBox.isChecked = true
        ClickGate.lastClickTime = 0
        binding.btnLogin.performClick()
        assertTrue(waitUntil { shadowOf(activity).peekNextStartedActivity() != null })

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(MMKV.defaultMMKV().decodeBool("login"))
        assertTrue(MMKV.defaultMMKV().decodeString("token", "").isNotEmpty())
    }

    @Test
    fun emptyOrUnknownStaffWrongCodeAndNoConsentAreRefused() = withBackend { backend ->
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.mBinding
        val getCode = binding.btnGetCode.getChildAt(0).findViewById<View>(R.id.btn_get_code)!!
        assertTrue(waitUntil { backend.lastCaptchaText() != null })
        ClickGate.lastClickTime = 0
        getCode.performClick()
        // With the staff field empty, the refusal toast appears without any backend round trip, so
        // it is asserted at once rather than polled.
        assertEquals("请输入正确工号", ShadowToast.getTextOfLatestToast())

        binding.etStaff.setText("9999")
        ClickGate.lastClickTime = 0
        getCode.performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "工号不存在" })
        // The same view stays visible, so it can be clicked again for 1001 below.
        assertEquals(View.VISIBLE, getCode.visibility)

        binding.etStaff.setText("1001")
        ClickGate.lastClickTime = 0
        getCode.performClick()
        assertTrue(waitUntil { backend.lastSmsCode("1001") != null })
        binding.etCode.setText("000000")
        binding.etImageCode.setText(backend.lastCaptchaText())
        ClickGate.lastClickTime = 0
        binding.btnLogin.performClick()
        // Idles the main looper so the dialog shown by the click is attached before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        // Without the consent box checked, the click shows the privacy dialog under the tag "tag".
        assertTrue(activity.supportFragmentManager.findFragmentByTag("tag") is PrivacyPolicyBottomDialog)

        // Remembers the captcha id so the later assertion can see that the failed login made the
        // backend issue a new one.
        val captcha = backend.lastCaptchaUuid()
        binding.checkBox.isChecked = true
        ClickGate.lastClickTime = 0
        binding.btnLogin.performClick()
        // The consented attempt with the wrong code must show the wrong-code toast and leave a
        // captcha id different from the saved one.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "短信验证码错误" && backend.lastCaptchaUuid() != captcha })
        assertFalse(MMKV.defaultMMKV().decodeBool("login"))
        // Nothing was started and the login flag stays false, so a failed code leaves the user on
        // this screen.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }
}
