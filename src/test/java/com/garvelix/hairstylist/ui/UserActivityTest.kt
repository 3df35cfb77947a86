/*
 * Drives the profile screen for user 102 against a test backend logged in as "1001". It reads the
 * nickname and the first three work cards straight from the RecyclerView's view holders, then
 * clicks the first card's favourite count and checks that the toast, the count and the selected
 * state all change. The data arrives asynchronously, so every check is polled through waitUntil
 * instead of asserted at once.
 */
package com.garvelix.hairstylist.ui

import android.content.Intent
import com.garvelix.hairstylist.databinding.AdapterWorkMineBinding
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.UserActivity
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import session.ClickGate

/** Another user's profile: the nickname and only that user's published works; a favourite counts. */
class UserActivityTest : AppTest() {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun showsTheUsersNicknameAndWorks() = withBackend("1001") {
        val intent = Intent(AppContextHolder.getAppContext(), UserActivity::class.java)
            .putExtra("appUserPlatform", "1").putExtra("userId", 102L)
        val activity = Robolectric.buildActivity(UserActivity::class.java, intent).setup().get()
        val list = activity.mBinding.recyclerView
        // Yields null until the holder at that adapter position has been laid out, so callers poll
        // for a non-null card instead of reading it right away.
        fun card(i: Int) = (list.findViewHolderForAdapterPosition(i) as VBHolder<AdapterWorkMineBinding>?)?.binding
        // All three conditions are needed: the adapter can report 3 items before the third card is
        // bound, and the nickname may load separately.
        assertTrue(waitUntil { activity.mWorkMineAdapter.itemCount == 3 && card(2) != null && activity.mBinding.secondText.text.isNotEmpty() })
        assertEquals("Ben 造型", activity.mBinding.secondText.text.toString())
        assertEquals(listOf("夏日短发", "焦糖棕染发", "新娘盘发"), (0..2).map { card(it)!!.nameText.text.toString() })

        assertEquals("3", card(0)!!.collectText.text.toString())
        // Zeroed before each performClick in these tests, so no earlier click time is held against
        // this one.
        ClickGate.lastClickTime = 0
        card(0)!!.collectText.performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "已加入收藏" })
        // The count goes from 3 to 4 together with isSelected; the lambda tolerates a card that is
        // briefly unbound while the item rebinds.
        assertTrue(waitUntil { card(0)?.collectText?.let { it.text.toString() == "4" && it.isSelected } == true })
    }
}
