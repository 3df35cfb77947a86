/*
 * Collects style 3 through the API, then opens RelateStyleActivity and taps that style's picture.
 * The list mixes tip rows with style rows, so the one collected style sits at position 1. The tap
 * must set RESULT_OK with a StyleSimpleBean whose id is 3 under "styleBean".
 */
package com.garvelix.hairstylist.ui

import android.app.Activity
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.StyleSimpleBean
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.RelateStyleActivity
import com.teltator.jetpackmvvm.network.Params
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.ClickGate

/** The collected styles under their tip row; a tap returns the style. */
class RelateStyleActivityTest : AppTest() {

    @Test
    fun returnsTheTappedCollectedStyle() = withBackend("1001") {
        // Runs before the activity is built, so the screen's first load already includes the
        // collected style.
        runBlocking {
            val params = Params.create()
            // putLong takes the value first and the key second here, while putBoolean below takes
            // the key first.
            params.putLong(3L, "hairId")
            params.putBoolean("collect", true)
            ApiServiceProvider.apiService.updateCollect(params.toRequestBody())
        }
        val activity = Robolectric.buildActivity(RelateStyleActivity::class.java).setup().get()
        val list = activity.mBinding.recyclerView
        // the "collected" tip, the collected style, the "tried" tip, 15 empty tried places
        assertTrue(waitUntil { list.adapter!!.itemCount == 18 && list.findViewHolderForAdapterPosition(1) != null })
        ClickGate.lastClickTime = 0
        // The click goes to the row's inner image_view, not to its itemView.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.image_view)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(3L, shadowOf(activity).resultIntent.getParcelableExtra<StyleSimpleBean>("styleBean")!!.id)
    }
}
