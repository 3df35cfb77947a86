/*
 * Throws an uncaught exception on a background thread and checks what follows. The crash screen is
 * started through the application and the process is marked as killed. The report button shows the
 * trace in a dialog, and its submit button copies the trace to the clipboard with a toast. The
 * restart button starts WelcomeActivity and finishes the crash screen.
 */
package com.garvelix.hairstylist.ui

import android.app.Application
import android.content.ClipboardManager
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.clickText
import com.garvelix.hairstylist.start.findText
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.ErrorActivity
import com.garvelix.hairstylist.ui.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import session.ClickGate

/** An uncaught error opens the crash screen; report shows the trace and copies it; restart relaunches the app. */
class ErrorActivityTest : AppTest() {

    @Test
    fun anUncaughtErrorOpensTheCrashScreen() = withBackend("1001") {
        // The error is thrown on its own thread and joined, so the default uncaught-exception
        // handler has finished before the next line. The test thread itself does not fail.
        Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val toError = shadowOf(app).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, toError.component!!.className)
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))

        val error = Robolectric.buildActivity(ErrorActivity::class.java, toError).setup().get()
        ClickGate.lastClickTime = 0
        error.mBinding.errorSendErrorButton.performClick()
        // The trace comes from the intent extra. Its first line is the exception's toString, class
        // then message.
        val trace = toError.getStringExtra(ErrorActivity.EXTRA_STACK_TRACE)!!
        assertTrue(trace.startsWith("java.lang.IllegalStateException: boom"))
        // The report click shows a dialog, and the whole trace is searched for as the exact text
        // of one TextView in it.
        val report = ShadowDialog.getLatestDialog().window!!.decorView
        assertNotNull(findText(report, trace))
        // clickText walks up to the nearest clickable ancestor and resets the click gate itself.
        clickText(report, "提交")
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "已复制错误日志" })
        assertEquals(trace, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())

        ClickGate.lastClickTime = 0
        error.mBinding.errorRestartButton.performClick()
        // The intent is read from the crash screen's own shadow, not from the application's.
        assertEquals(WelcomeActivity::class.java.name, shadowOf(error).nextStartedActivity.component!!.className)
        assertTrue(error.isFinishing)
    }
}
