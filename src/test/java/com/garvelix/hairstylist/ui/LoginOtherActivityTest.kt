/*
 * Covers the password login that is reached from LoginActivity's other-login button. The launched
 * intent is captured and replayed into LoginOtherActivity, where the password's length gates the
 * submit view. On success the activity finishes with RESULT_OK. That result is then fed back to
 * LoginActivity, which must open MainActivity and finish itself.
 */
package com.garvelix.hairstylist.ui

import android.app.Activity
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.LoginActivity
import com.garvelix.hairstylist.ui.activity.LoginOtherActivity
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.ClickGate

/** From Login, staff number + password of 4 or more characters + consent -> logged in, Main opened. */
class LoginOtherActivityTest : AppTest() {

    @Test
    fun passwordLoginNeedsFourCharactersAndReturnsOk() = withBackend {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ClickGate.lastClickTime = 0
        login.mBinding.btnOtherLogin.performClick()
        // The screen was started for a result, so this same intent is needed below to deliver the
        // result back to the login screen.
        val launched = shadowOf(login).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(LoginOtherActivity::class.java, launched).setup().get()
        val binding = activity.mBinding
        binding.editText2.setText("1002")
        binding.editText1.setText("abc")
        // "abc" has three characters and keeps the submit view disabled; "abc12345" has eight and
        // enables it.
        assertFalse(binding.textView2.isEnabled)
        binding.editText1.setText("abc12345")
        assertTrue(binding.textView2.isEnabled)

        binding.checkBox2.isChecked = true
        ClickGate.lastClickTime = 0
        binding.textView2.performClick()
        assertTrue(waitUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(MMKV.defaultMMKV().decodeBool("login"))
        // Activities built by hand do not pass results to each other, so the result is delivered
        // explicitly.
        shadowOf(login).receiveResult(launched, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }
}
