/*
 * Covers the first screen: a privacy dialog shown under the fragment tag "tag" until it is
 * accepted, the "agree" flag in the default MMKV store, and a delayed hand-off to the login or
 * main screen. The main looper is idled by hand, so the delayed open runs only when the test moves
 * the clock with idleFor. 2100 ms passes the 2 s mark with a margin.
 */
package com.garvelix.hairstylist.ui

import android.os.Looper
import android.view.View
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.LoginActivity
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.garvelix.hairstylist.ui.activity.WelcomeActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.ClickGate
import java.time.Duration

/** The privacy dialog until it is accepted, then the 2 s splash opens the next screen. */
class WelcomeActivityTest : AppTest() {

    @Test
    fun acceptingThePrivacyPolicyStoresItAndTheSplashOpensTheNextScreen() = withBackend {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Lets the dialog's fragment transaction commit, so that findFragmentByTag can see it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("tag")!!
        assertFalse(MMKV.defaultMMKV().decodeBool("agree"))

        ClickGate.lastClickTime = 0
        dialog.requireView().findViewById<View>(R.id.btn_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MMKV.defaultMMKV().decodeBool("agree"))
        // Accepting starts nothing by itself; the next screen waits for the delay.
        assertNull(shadowOf(activity).peekNextStartedActivity())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        // not logged in: the login screen
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLoggedInUserSkipsToMainOnce() = withBackend("1002") {
        // Stored beforehand so that no privacy dialog blocks the splash path.
        MMKV.defaultMMKV().encode("agree", true)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        ClickGate.lastClickTime = 0
        // The tap opens MainActivity ahead of the timer. The peek below then shows that the timer,
        // when it fires, starts nothing more, so exactly one screen opens.
        activity.mBinding.welcomeText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // the 2 s open finds the screen gone and opens nothing more
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun cancellingThePrivacyPolicyFinishesWithoutStoringIt() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ClickGate.lastClickTime = 0
        activity.supportFragmentManager.findFragmentByTag("tag")!!.requireView().findViewById<View>(R.id.btn_cancel)!!.performClick()
        // Moving past the 2 s mark shows that, after a cancel, the splash timer opens no screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertTrue(activity.isFinishing)
        assertFalse(MMKV.defaultMMKV().decodeBool("agree"))
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
