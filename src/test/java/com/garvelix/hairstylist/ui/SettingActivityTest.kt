/*
 * Tests SettingActivity's user details, cache clearing and logout, each confirmed through the
 * CommonDialog found under the tag "tag". The cache test writes a 3 MB file into the cache
 * directory. It expects the size text to start with 3 before the clear and not after, and the file
 * to be gone. The logout test expects the login flag, the ptoken and the user to be cleared. It
 * then replays the chain of started intents: SchemaActivity, then MainActivity with type "11",
 * which starts LoginActivity and finishes.
 */
package com.garvelix.hairstylist.ui

import android.content.Intent
import com.garvelix.hairstylist.app.view.dialog.CommonDialog
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.LoginActivity
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.garvelix.hairstylist.ui.activity.SchemaActivity
import com.garvelix.hairstylist.ui.activity.SettingActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.ClickGate
import java.io.File

class SettingActivityTest : AppTest() {

    /**
     * Must run after the main looper has been idled, because the dialog is looked up by tag and
     * cast, and the cast throws if the dialog is missing.
     */
    private fun confirm(activity: SettingActivity) {
        val dialog = activity.supportFragmentManager.findFragmentByTag("tag") as CommonDialog
        ClickGate.lastClickTime = 0
        dialog.mBinding.btnConfirm.performClick()
    }

    /** Staff number and phone of the user, cache size, cleared on confirm. */
    @Test
    fun showsTheUserAndClearsTheCache() = withBackend("1001") {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // 3 × 1024 × 1024 bytes, so the shown cache size is expected to begin with the digit 3.
        File(app.cacheDir, "pictures.bin").writeBytes(ByteArray(3 * 1024 * 1024))
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val binding = activity.mBinding
        // The phone number is filled in from the user data, so it is polled together with the
        // size.
        assertTrue(waitUntil { binding.phoneText.text.toString() == "13800001001" && binding.cacheText.text.startsWith("3") })
        assertEquals("1001", binding.wkNoText.text.toString())

        ClickGate.lastClickTime = 0
        binding.clearCacheButton.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        confirm(activity)
        // The size text no longer starting with 3 shows the screen refreshed, not only that the
        // toast appeared.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "缓存清除成功！" && !binding.cacheText.text.startsWith("3") })
        assertFalse(File(app.cacheDir, "pictures.bin").exists())
    }

    /** Logout clears the stored user and goes through SchemaActivity and MainActivity to Login. */
    @Test
    fun logoutClearsTheUserAndOpensLogin() = withBackend("1001") {
        // Seeds a ptoken so the test can see the logout reset it to an empty string.
        MMKV.defaultMMKV().encode("ptoken", "p-1")
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        ClickGate.lastClickTime = 0
        activity.mBinding.logoutText.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        confirm(activity)
        assertFalse(MMKV.defaultMMKV().decodeBool("login"))
        assertEquals("", MMKV.defaultMMKV().decodeString("ptoken"))
        assertEquals(null, ClickGate.getUser())

        val toSchema = shadowOf(activity).nextStartedActivity
        assertEquals(SchemaActivity::class.java.name, toSchema.component!!.className)
        val schema = Robolectric.buildActivity(SchemaActivity::class.java, toSchema).setup().get()
        val toMain = shadowOf(schema).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        // The extra is the string "11", and with it MainActivity is expected to start Login and
        // finish.
        assertEquals("11", toMain.getStringExtra("type"))
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }
}
