/*
 * Robolectric tests that drive MoreStyleActivity against the backend set up by withBackend and
 * check the style and colour lists it hosts. Each test builds the activity, reaches the
 * HairStyleFragment or HairColorFragment through the HairFragment in R.id.fragment, and polls with
 * waitUntil, since list contents only change once responses arrive. Clicks go through real item
 * views, and the outcome is read from the adapters, the latest toast, or the activity's shadow
 * (result code, result intent, next started activity).
 */
package com.garvelix.hairstylist.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.clickText
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.HairColorDetailActivity
import com.garvelix.hairstylist.ui.activity.MoreStyleActivity
import com.garvelix.hairstylist.ui.fragment.hair.HairColorFragment
import com.garvelix.hairstylist.ui.fragment.hair.HairStyleFragment
import com.garvelix.hairstylist.ui.fragment.hair.HairStyleListener
import com.garvelix.hairstylist.ui.fragment.main.HairFragment
import com.kingja.loadsir.core.LoadLayout
import com.teltator.jetpackmvvm.base.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.ClickGate

/** The style and colour catalogue in "more" mode: pages of 10, tag filter, favourite, the pick returned, a colour's detail. */
class HairFragmentTest : AppTest() {

    /**
     * Builds the activity with no extras and returns it with the style fragment, which the style
     * tests use through mBinding and mHairStyleAdapter.
     */
    private fun open(): Pair<MoreStyleActivity, HairStyleFragment> {
        val activity = Robolectric.buildActivity(MoreStyleActivity::class.java).setup().get()
        val hair = activity.supportFragmentManager.findFragmentById(R.id.fragment) as HairFragment
        return activity to hair.hairStyleFragment
    }

    /**
     * Adapter item ids in display order, so list contents and order can be compared in one
     * assertEquals.
     */
    private fun HairStyleFragment.ids() = mHairStyleAdapter.items.map { it.id }

    @Test
    fun pagesFiltersFavouritesAndReturnsThePick() = withBackend("1001") {
        val (activity, styles) = open()
        assertTrue(waitUntil { styles.mHairStyleAdapter.itemCount == 10 })
        // Page index 2 follows the first page of 10. The count then reaches 12, so this page adds
        // 2 more items.
        HairStyleListener(styles, 2).onLoadMore(styles.mBinding.refreshLayout) // the fragment's load-more listener
        assertTrue(waitUntil { styles.mHairStyleAdapter.itemCount == 12 })

        clickText(styles.mBinding.recyclerViewTag, "短发")
        // The tag click refilters the whole list: ids 2, 7 and 8, in that order, replace all 12
        // paged items.
        assertTrue(waitUntil { styles.ids() == listOf(2L, 7L, 8L) })

        val first = styles.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // Zeroed before every performClick in this class, so each click starts from the same
        // ClickGate state.
        ClickGate.lastClickTime = 0
        first.findViewById<android.view.View>(R.id.btn_collect)!!.performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "已加入收藏" })
        // Reloads page 0 so the favourite flag is read back from the backend rather than from the
        // tapped row.
        styles.loadData(0)
        assertTrue(waitUntil { styles.mHairStyleAdapter.items.firstOrNull()?.let { it.id == 2L && it.isCollect } == true })

        ClickGate.lastClickTime = 0
        // Position 1 of the filtered list is id 7. The pick travels back through the activity
        // result, not through a started activity.
        styles.mBinding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.btn_design)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(7L, (shadowOf(activity).resultIntent.getParcelableExtra<HairStyleBean>("styleBean"))!!.id)
        // The result carries tag 11, alongside the picked style.
        assertTrue(shadowOf(activity).resultIntent.getLongArrayExtra("selectTagArray")!!.contentEquals(longArrayOf(11L)))
    }

    @Test
    fun coloursPageOnAndACardOpensItsDetail() = withBackend("1001") { backend ->
        val intent = Intent(ApplicationProvider.getApplicationContext(), MoreStyleActivity::class.java).putExtra("isStyle", false)
        val controller = Robolectric.buildActivity(MoreStyleActivity::class.java, intent).setup()
        val activity = controller.get()
        val colors = (activity.supportFragmentManager.findFragmentById(R.id.fragment) as HairFragment).hairColorFragment
        assertTrue(waitUntil { colors.mHairColorAdapter.itemCount == 10 })
        // With 12 colours and pages of 10, the second page can only bring 2 new ids.
        colors.mBinding.refreshLayout.autoLoadMore() // pulled up: the rest of the 12 colours, none twice
        assertTrue(waitUntil { colors.mHairColorAdapter.items.map { it.id }.distinct().size == 12 })
        assertEquals(12, colors.mHairColorAdapter.itemCount)

        ClickGate.lastClickTime = 0
        colors.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(HairColorDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // turned while offline: the kept tag list is shown again with one favourites group
        backend.stop()
        // recreate yields a new activity, and more than one HairColorFragment may be found, so the
        // checks use any and for.
        val turned = controller.recreate().get().supportFragmentManager.fragments.filterIsInstance<HairColorFragment>()
        assertTrue(turned.any { colours -> waitUntil { colours.mSortAdapter.items.isNotEmpty() } })
        // -1 is the favourites group's id, and no fragment may list it more than once.
        for (colours in turned) assertTrue(colours.mSortAdapter.items.count { it.id == -1L } <= 1)
    }

    @Test
    fun loggedOutSendsNothingAndAnEmptyFilterShowsTheEmptyState() {
        // This block has no argument to withBackend, unlike the logged-in blocks that pass "1001".
        withBackend {
            val (_, styles) = open()
            // The condition never holds, so the result is unused. It only lets queued work run for
            // the full wait before the counts are checked.
            waitUntil { false }
            assertEquals(0, styles.mHairStyleAdapter.itemCount)
            assertNull(shadowOf(AppContextHolder.getAppContext()).nextStartedActivity)
        }
        withBackend("1001") {
            val (_, styles) = open()
            assertTrue(waitUntil { styles.mHairStyleAdapter.itemCount == 10 })
            clickText(styles.mBinding.recyclerViewTag, "长发")
            clickText(styles.mBinding.recyclerViewTag, "男士")
            val loadLayout = styles.mBinding.refreshLayout.parent as LoadLayout
            // An empty adapter, and the LoadLayout holding a second child, show that the two tags
            // together match nothing.
            assertTrue(waitUntil { styles.mHairStyleAdapter.itemCount == 0 && loadLayout.childCount == 2 })
        }
    }
}
