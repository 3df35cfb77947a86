/*
 * Types a single character into SmartSearchActivity and expects the backend's two matching
 * keywords as suggestions, in order. Clicking one by its text starts SearchResultActivity, whose
 * grid is built from the captured intent and must show one result. The IME search action on the
 * first screen then sets RESULT_OK with the typed text under "search".
 */
package com.garvelix.hairstylist.ui

import android.app.Activity
import android.view.inputmethod.EditorInfo
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.clickText
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.SearchResultActivity
import com.garvelix.hairstylist.ui.activity.SmartSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Suggestions while typing; a suggestion opens its results; the IME search returns the keyword. */
class SmartSearchActivityTest : AppTest() {

    @Test
    fun suggestsWhileTypingAndReturnsTheKeyword() = withBackend("1001") {
        val activity = Robolectric.buildActivity(SmartSearchActivity::class.java).setup().get()
        activity.mBinding.searchEdit.setText("卷")
        // Suggestions arrive after typing without any submit, so the adapter's keywords are
        // polled.
        assertTrue(waitUntil { activity.mSmartSearchAdapter.items.map { it.keyWord } == listOf("法式慵懒卷", "日系羊毛卷") })

        clickText(activity.mBinding.recyclerView, "日系羊毛卷")
        val results = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, results.component!!.className)
        val resultScreen = Robolectric.buildActivity(SearchResultActivity::class.java, results).setup().get()
        val grid = resultScreen.mBinding.recyclerView
        // The chosen keyword has exactly one hit, counted from the grid's adapter.
        assertTrue(waitUntil { grid.adapter!!.itemCount == 1 })

        // Calling onEditorAction on the EditText fires its action listener the way a keyboard
        // search key would.
        activity.mBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("卷", shadowOf(activity).resultIntent.getStringExtra("search"))
    }
}
