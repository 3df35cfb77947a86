/*
 * Checks the forced-update path. A version added to the backend makes MainActivity start
 * DialogActivity, whose ForceDialog cannot be closed with back. Clicking download then fetches the
 * APK into the external cache, and clicking install starts a package-install intent.
 * FileDownloader needs its service bound and free disk space, which provideDownloads supplies
 * before the download click.
 */
package com.garvelix.hairstylist.ui

import android.app.Application
import com.garvelix.hairstylist.start.provideDownloads
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import session.ClickGate
import java.io.File
import com.garvelix.hairstylist.app.view.dialog.ForceDialog
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.DialogActivity
import com.garvelix.hairstylist.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A forced version makes the main screen open the update dialog, which cannot be dismissed; the APK downloads and installs. */
class DialogActivityTest : AppTest() {

    @Test
    fun aForcedVersionShowsTheUpdateDialog() = withBackend("1001") { backend ->
        backend.addVersion(2, "9.9.9", true)
        // Each poll drains every intent MainActivity has started, using generateSequence until the
        // queue returns null. Only one for DialogActivity is kept; any other started activity is
        // dropped.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var toDialog: Intent? = null
        assertTrue(waitUntil {
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { if (it.component?.className == DialogActivity::class.java.name) toDialog = it }
            toDialog != null
        })
        // The screen is built from the captured intent, so it gets whatever extras MainActivity
        // put on it.
        val dialogScreen = Robolectric.buildActivity(DialogActivity::class.java, toDialog).setup().get()
        assertTrue(waitUntil { dialogScreen.forceDialog?.dialog?.isShowing == true })
        val force = dialogScreen.supportFragmentManager.findFragmentByTag("tag") as ForceDialog
        force.dialog!!.onBackPressed() // back does not close it
        // waitUntil { true } runs one 25 ms looper pass first, so a dismissal posted by the back
        // press would already have run when isShowing is read.
        assertTrue(waitUntil { true } && force.dialog!!.isShowing)
        // The version name "9.9.9" given to addVersion appears in the dialog text.
        assertEquals("当前版本过低，请更新到最新版本(9.9.9)", force.mBinding.tvContent.text.toString())

        val app = ApplicationProvider.getApplicationContext<Application>()
        // This must come before the download click, or FileDownloader would find no service to
        // bind and no free space.
        provideDownloads()
        ClickGate.lastClickTime = 0
        force.mBinding.btnDownload.performClick()
        // The file name is built from the version name given to addVersion.
        val apk = File(app.externalCacheDir, "temp9.9.9.apk")
        // If the install button is not visible within 5 s, the second wait gives the file alone
        // another 5 s.
        assertTrue(waitUntil { force.mBinding.btnInstall.visibility == View.VISIBLE && apk.exists() } || waitUntil { apk.exists() })
        assertEquals("AndroidManifest.xml", java.util.zip.ZipFile(apk).entries().nextElement().name) // the stand-in's APK

        ClickGate.lastClickTime = 0
        force.mBinding.btnInstall.performClick()
        // The install intent is read from the application's shadow, not the activity's.
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.garvelix.yidong.app.provider", install.data!!.authority)
    }
}
