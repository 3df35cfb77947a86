package com.garvelix.hairstylist.ui.fragment

import android.view.View
import android.view.inputmethod.EditorInfo
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.DetailActivity
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.garvelix.hairstylist.ui.adapter.SearchAdapter
import com.garvelix.hairstylist.ui.fragment.main.SearchFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.ClickGate

/** The search service logs in, the featured grid pages on to its end and back, a keyword narrows it, a tap opens the picture, an expired search token is fetched again, no match shows no data. */
class SearchFragmentTest : AppTest() {

    @Test
    fun logsInPagesAndRefetchesAnExpiredToken() = withBackend("1001") { backend ->
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        // Page 0 of the main pager is the search tab.
        main.mBinding.viewPager.currentItem = 0
        var search: SearchFragment? = null
        val grid = { search!!.mBinding.recyclerView }
        val items = { (grid().adapter as SearchAdapter).items.size - 1 } // the first row is a placeholder
        // The search service token as stored in MMKV, or "" when none is stored.
        val token = { MMKV.defaultMMKV().decodeString("ptoken", "") }
        assertTrue(waitUntil { search = main.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull(); search != null && items() == 8 })
        // Opening the tab logged in: the stored token is the one the backend issued last.
        assertEquals(backend.lastPinterestToken(), token())

        val first = (grid().adapter as SearchAdapter).items[1].id
        // pulled up twice (the second page, then the end of the 24 pictures), then down: the first page again
        val refresh = search!!.mBinding.refreshLayout
        refresh.autoLoadMore()
        // Waiting for the state to return to None too, because a load-more still running would
        // refuse the next autoLoadMore.
        assertTrue(waitUntil { items() == 16 && refresh.state == RefreshState.None })
        refresh.autoLoadMore()
        assertTrue(waitUntil { items() == 24 && refresh.state == RefreshState.None })
        assertFalse(refresh.autoLoadMore()) // the end: pulling up loads nothing
        refresh.autoRefresh()
        // The same first id proves the refresh replaced the list with page 1 instead of appending
        // to it.
        assertTrue(waitUntil { items() == 8 && (grid().adapter as SearchAdapter).items[1].id == first && refresh.state == RefreshState.None })

        search!!.mBinding.etSearch.setText("短发")
        search!!.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = { (grid().adapter as SearchAdapter).items.drop(1) }
        // Fewer than a full page of 8 but not empty. Every hit has the keyword in its title or
        // tags. The holder at position 1 must exist for the click below.
        assertTrue(waitUntil { items() in 1..7 && found().all { "短发" in it.title!! + it.tags } && grid().findViewHolderForAdapterPosition(1) != null })

        val expired = token()
        // Expired on the backend after the app stored it, so the app still holds the old token.
        backend.expirePinterestTokens()
        ClickGate.lastClickTime = 0
        grid().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_image)!!.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, opened.component!!.className)
        assertEquals("短发", opened.getStringExtra("keyword"))
        // The tap records exactly one "userbury" call.
        assertTrue(waitUntil { backend.count("userbury") == 1 })
        // the picture's screen meets the expired token and logs in to the search service again
        val detail = Robolectric.buildActivity(DetailActivity::class.java, opened).setup()
        // Valid means a featured request made with the current stored token succeeds.
        val valid = { runBlocking { ApiServiceProvider.apiService.getHomePageFeatured("", "", "", token()).isSuccess() } }
        assertTrue(waitUntil { token() != expired && token() != "" && valid() })
        // a keyword that matches nothing shows the no-data view
        search!!.mBinding.etSearch.setText("无此发型")
        search!!.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitUntil { search!!.mBinding.llNodate.visibility == View.VISIBLE })
        detail.pause().stop().destroy() // left: the grids stop retrying their pictures
        screen.pause().stop().destroy()
    }
}
