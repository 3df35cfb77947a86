/*
 * Checks MessageActivity against a backend that holds two messages for staff 1001, one of them
 * unread. Rows are read through their VBHolder bindings, and the read marker is the readView's
 * visibility: VISIBLE means unread and INVISIBLE means read. The test marks the first row read
 * through the event view model and then taps it. It reads the unread count straight from the API
 * to confirm the tap reached the backend, then follows the started intent to
 * MessageDetailActivity.
 */
package com.garvelix.hairstylist.ui

import android.view.View
import app.bus.ReadMessageBus
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.databinding.AdapterMessageBinding
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.MessageActivity
import com.garvelix.hairstylist.ui.activity.MessageDetailActivity
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The messages; an unread one turns read on the read event and on a tap; its work's detail. */
class MessageActivityTest : AppTest() {

    /**
     * Calls the API synchronously on the test thread; the !! fails the test if the response has no
     * data.
     */
    private fun unread() = runBlocking { ApiServiceProvider.apiService.getUnreadMessageCount() }.data!!.amount

    @Suppress("UNCHECKED_CAST")
    @Test
    fun listsReadsAndOpensAMessage() = withBackend("1001") {
        assertEquals(1, unread())
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val list = activity.mBinding.recyclerView
        // Returns null until the row at that position is laid out, so it can be polled.
        fun row(i: Int) = (list.findViewHolderForAdapterPosition(i) as VBHolder<AdapterMessageBinding>?)?.binding
        // Waits for the second row to be bound, not just counted, because its views are read right
        // after.
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 && row(1) != null })
        assertEquals("Ben 造型", row(0)!!.nameText.text.toString())
        assertEquals("评论：卷度好自然！", row(0)!!.contentText.text.toString())
        assertEquals("收藏了您的作品", row(1)!!.contentText.text.toString())
        assertEquals(View.VISIBLE, row(0)!!.readView.visibility)
        assertEquals(View.INVISIBLE, row(1)!!.readView.visibility)

        getEventViewModel().readMessage.value = ReadMessageBus(1L) // read elsewhere: the row shows it read
        assertTrue(waitUntil { row(0)?.readView?.visibility == View.INVISIBLE })

        row(0)!!.root.performClick()
        // Polls the API until the tap has brought the server's unread count to 0.
        assertTrue(waitUntil { unread() == 0 })
        val toDetail = shadowOf(activity).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, toDetail.component!!.className)
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, toDetail).setup().get()
        assertTrue(waitUntil { detail.mBinding.tvWorkTitle.text.toString() == "法式慵懒卷完成" })
        assertEquals("客人很满意 #烫发", detail.mBinding.tvWorkContent.text.toString())
        assertTrue(waitUntil { detail.supportFragmentManager.findFragmentByTag("tag") == null }) // no loading box left
    }
}
