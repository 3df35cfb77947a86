package com.garvelix.hairstylist.ui

import android.app.Activity
import android.os.Looper
import backend.BackendServer
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.ui.activity.LoginOtherActivity
import com.tencent.mmkv.MMKV
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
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
    fun passwordLoginNeedsFourCharactersAndReturnsOk() {
        val backend = BackendServer.start()
        RetrofitUrlManager.getInstance().setGlobalDomain(backend.baseUrl())
        try {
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
            var tries = 0
            while (!activity.isFinishing && tries++ < 200) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(25)
            }
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertTrue(MMKV.defaultMMKV().decodeBool("login"))
        } finally {
            backend.stop()
        }
    }
}
