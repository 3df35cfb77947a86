package com.garvelix.hairstylist.ui

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.HairStyleDetailActivity
import com.garvelix.hairstylist.ui.activity.LoginActivity
import com.garvelix.hairstylist.ui.activity.SchemaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A deep link opens its detail screen; logged out, it goes to Login. */
class SchemaActivityTest : AppTest() {

    private val link = Intent(Intent.ACTION_VIEW, Uri.parse("hairstylist://com.garvelix.yidong.app?type=1&id=3"))

    private fun follow(): List<String> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Resolving through the package manager checks the manifest's intent filter, not just the
        // activity class.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(SchemaActivity::class.java.name, target)
        val schema = Robolectric.buildActivity(SchemaActivity::class.java, Intent(link)).setup().get()
        assertTrue(schema.isFinishing)
        // Each nextStartedActivity call pops one intent and returns null when none remain, which
        // ends the sequence; the list keeps the order in which the intents were started.
        return generateSequence { shadowOf(schema).nextStartedActivity }.map { it.component!!.className }.toList()
    }

    @Test
    fun aStyleLinkOpensTheStyleAndLoggedOutGoesToLogin() {
        withBackend("1001") { assertTrue(follow().contains(HairStyleDetailActivity::class.java.name)) }
        // Without a staff number there is no session, and the only start must be LoginActivity.
        withBackend { assertEquals(listOf(LoginActivity::class.java.name), follow()) }
    }
}
