/*
 * Drives DetailActivity against a fresh backend, logged in as 1001. The picture it opens is
 * fetched first through the same API service the app uses. The test checks that the list fills and
 * then grows after a load-more, and that a favourite changes the icon and is kept on the server.
 * It ends by opening the similar-pictures sheet. Every step polls with waitUntil, because the
 * responses arrive on background threads and are handed back to the main looper.
 */
package com.garvelix.hairstylist.ui

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.app.view.dialog.PSPBottomSheetDialog
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.DetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.ClickGate

/** A searched picture with a page of recommendations and the next; favourited, then the similar-pictures sheet. */
class DetailActivityTest : AppTest() {

    @Test
    fun favouritesAndShowsSimilarPictures() = withBackend("1001") {
        val api = ApiServiceProvider.apiService
        // The API calls are suspend functions, so runBlocking runs them on the test thread. The
        // login message is stored in the default MMKV under "ptoken". The detail request, and the
        // check after the favourite, read the token back from that same key.
        val picture = runBlocking {
            val account = api.getPinterestAccount().data
            MMKV.defaultMMKV().encode("ptoken", api.pinLogin(account["account"], account["password"]).msg)
            api.getSearchDetail("5002", MMKV.defaultMMKV().decodeString("ptoken")).data
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailActivity::class.java).putExtra("searchBean", picture).putExtra("keyword", "")
        // setup() takes the activity through create, start, resume and visible, so its views are
        // measured before the list is polled.
        val screen = Robolectric.buildActivity(DetailActivity::class.java, intent).setup()
        val activity = screen.get()
        val list = activity.mBinding.rvDetail
        // the picture, then 8 recommendations
        assertTrue(waitUntil { list.adapter!!.itemCount == 9 && list.findViewHolderForAdapterPosition(0) != null })
        // SmartRefreshLayout keeps its load-more listener in a private field. Calling that
        // listener directly stands in for the pull-up gesture, which Robolectric cannot perform.
        val loadMore = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (loadMore.get(activity.mBinding.refreshLayout) as OnLoadMoreListener).onLoadMore(activity.mBinding.refreshLayout) // pulled up
        // 9 rows already shown plus a second page of 8 gives 17.
        assertTrue(waitUntil { list.adapter!!.itemCount == 17 })

        // The gate's last click time is reset before each click, as clickText does.
        ClickGate.lastClickTime = 0
        activity.adapter.ivCollectBg.performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "已加入收藏" })
        // The shadow of the drawable records the resource it came from, so the checked icon is
        // compared by id, not by pixels.
        assertEquals(R.drawable.ic_detail_collect_checked, shadowOf(activity.adapter.ivCollectBg.drawable).createdFromResId)
        // A fresh request confirms that the favourite reached the server, not just the icon.
        assertTrue(runBlocking { api.getSearchDetail("5002", MMKV.defaultMMKV().decodeString("ptoken")).data.isCollect })

        ClickGate.lastClickTime = 0
        activity.adapter.ivSearch.performClick()
        var sheet: PSPBottomSheetDialog? = null
        // The lambda stores the sheet found under the fragment tag "tag" in the outer variable.
        // The wait holds until the sheet's first row is bound.
        assertTrue(waitUntil {
            sheet = activity.supportFragmentManager.findFragmentByTag("tag") as? PSPBottomSheetDialog
            sheet?.mBinding?.recyclerView?.findViewHolderForAdapterPosition(0) != null
        })
        screen.pause().stop().destroy() // left: the grids stop retrying their pictures
    }
}
