package com.garvelix.hairstylist.ui

import android.app.Activity
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.LoginOtherActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.ClickGate

/** J3: staff number + password of 4 or more characters + consent -> logged in, RESULT_OK. */
class LoginOtherActivityTest : AppTest() {

    @Test
    fun passwordLoginNeedsFourCharactersAndReturnsOk() = withBackend {
        val activity = Robolectric.buildActivity(LoginOtherActivity::class.java).setup().get()
        val binding = activity.mBinding
        binding.editText2.setText("1002")
        binding.editText1.setText("abc")
        assertFalse(binding.textView2.isEnabled)
        binding.editText1.setText("abc12345")
        assertTrue(binding.textView2.isEnabled)

        binding.checkBox2.isChecked = true
        ClickGate.lastClickTime = 0
        binding.textView2.performClick()
        assertTrue(waitUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(MMKV.defaultMMKV().decodeBool("login"))
    }
}
