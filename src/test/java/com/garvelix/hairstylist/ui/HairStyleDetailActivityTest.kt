/*
 * Opens HairStyleDetailActivity with intents built by DetailNavigator itself. It checks the seeded
 * style 1's name, number, counts and three tags. Style 2 is taken down on the backend before it is
 * opened, which shows a SingleCommonDialog whose confirm button closes the screen.
 */
package com.garvelix.hairstylist.ui

import com.garvelix.hairstylist.start.startedBy
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.garvelix.hairstylist.app.view.dialog.SingleCommonDialog
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.HairStyleDetailActivity
import detail.DetailNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import session.ClickGate

/** A style's name, number, counts and tags; a taken-down style shows the notice and closes. */
class HairStyleDetailActivityTest : AppTest() {

    /**
     * startedBy captures the intent the navigator starts through a non-activity context. The
     * screen gets the same extras the app would give it.
     */
    private fun open(id: Long): HairStyleDetailActivity {
        val started = startedBy { DetailNavigator.startHairStyleDetail(it, id, null) }
        return Robolectric.buildActivity(HairStyleDetailActivity::class.java, started).setup().get()
    }

    @Test
    fun showsTheStyleAndClosesOnATakenDownOne() = withBackend("1001") { backend ->
        val activity = open(1)
        val b = activity.mBinding
        // Filled fields are polled because the style arrives asynchronously. The other fields are
        // read once the name is shown.
        assertTrue(waitUntil { b.tvName.text.toString() == "法式慵懒卷" })
        assertEquals("编号：FX001", b.tvNo.text.toString())
        assertEquals("36", b.tvCollect.text.toString())
        assertEquals("120", b.tvTry.text.toString())
        assertTrue(waitUntil { b.recyclerViewTag.adapter!!.itemCount == 3 })

        // This must happen before open(2), since the screen asks for the style as it starts.
        backend.takeDownStyle(2)
        val gone = open(2)
        assertTrue(waitUntil { gone.supportFragmentManager.findFragmentByTag("tag") is SingleCommonDialog })
        ClickGate.lastClickTime = 0
        (gone.supportFragmentManager.findFragmentByTag("tag") as SingleCommonDialog).mBinding.btnConfirm.performClick()
        // Confirming the notice is what finishes the screen; without the click it stays open.
        assertTrue(gone.isFinishing)
    }
}
