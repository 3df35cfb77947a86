/*
 * Seeds ten works through the API as user "1001", opens the home tab and checks the feed's paging
 * and search. The feed goes from 10 to 15 items on load-more, so the backend holds at least five
 * works beyond one page. With a search typed, a refresh puts the matches first in a ConcatAdapter,
 * then a one-item tip adapter, then the feed.
 */
package com.garvelix.hairstylist.ui.fragment

import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.garvelix.hairstylist.ui.fragment.main.HomeFragment
import com.garvelix.hairstylist.ui.fragment.main.HomeRefreshListener
import com.teltator.jetpackmvvm.network.Params
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import androidx.recyclerview.widget.ConcatAdapter
import com.garvelix.hairstylist.ui.adapter.WorkAdapter
import org.junit.Test
import org.robolectric.Robolectric

/** The home feed's first page of 10, the next page, and a search (typed, then pulled) narrowing it. */
class HomeFragmentTest : AppTest() {

    @Test
    fun showsPagesAndNarrowsToASearch() = withBackend("1001") { backend ->
        runBlocking {
            repeat(10) {
                // Only a title, a content text and one image URL are sent; the title numbers each
                // work from 0 to 9.
                val work = Params.create().put("title", "作品 $it").put("content", "日常").put("media", backend.baseUrl() + "img/a0a0a0.png")
                ApiServiceProvider.apiService.addWork(work.toRequestBody())
            }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.viewPager.currentItem = 2
        var home: HomeFragment? = null
        val feed = { home!!.mBinding.recyclerView.adapter!!.itemCount }
        // The count is read through a lambda because the fragment is assigned inside the same
        // poll.
        assertTrue(waitUntil { home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull(); home != null && feed() == 10 })

        // A new HomeRefreshListener on the fragment stands in for the refresh layout calling its
        // own listener.
        HomeRefreshListener(home!!).onLoadMore(home!!.mBinding.refreshLayout) // the list's load-more
        assertTrue(waitUntil { feed() == 15 })

        home!!.mBinding.etSearch.setText("短发")
        HomeRefreshListener(home!!).onRefresh(home!!.mBinding.refreshLayout) // pulled down
        // the one match, the "no more matches" tip, then the feed again
        val (matches, tip) = (home!!.mBinding.recyclerView.adapter as ConcatAdapter).adapters
        assertTrue(waitUntil { matches.itemCount == 1 && tip.itemCount == 1 })
        // Work 2 is the single match for "短发" in the backend's data.
        assertEquals(2L, (matches as WorkAdapter).items[0].id)
    }
}
