/*
 * Saves three try records through the API and ages the first by 10 days on the backend. It then
 * opens the Mine tab (page 3) and, inside it, the try-record page (page 2). It checks the unread
 * count and nickname, narrows the list with a start and end date picked in TimeRangeBottomDialog,
 * opens and deletes the one match, and then resets the filter. Dialogs are found by the tag "tag"
 * in the try-record fragment's childFragmentManager, not the activity's.
 */
package com.garvelix.hairstylist.ui.fragment

import android.view.ViewGroup
import android.widget.DatePicker
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.app.view.dialog.CommonDialog
import com.garvelix.hairstylist.app.view.dialog.TimeRangeBottomDialog
import com.garvelix.hairstylist.databinding.AdapterTryRecordBinding
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.HairStyleFormulaActivity
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.garvelix.hairstylist.ui.fragment.main.MineFragment
import com.garvelix.hairstylist.ui.fragment.mine.TryRecordFragment
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.network.Params
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.ClickGate
import java.util.Calendar

/** The Mine tab shows the user and the unread count; try records narrowed to a date range, one deleted. */
class MineFragmentTest : AppTest() {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun filtersTryRecordsByADateRangeAndDeletesOne() = withBackend("1001") { backend ->
        val ids = runBlocking {
            (1..3).map {
                val record = Params.create().put("preImg", backend.baseUrl() + "img/a0a0a0.png")
                    .put("aftImg", backend.baseUrl() + "img/8b5a2b.png").putLong(it.toLong(), "hairId")
                // The ids returned by the server are kept so that later checks can compare exact
                // records.
                ApiServiceProvider.apiService.saveTryRecord(record.toRequestBody()).responseData!!.id
            }
        }
        // Only ids[0] is moved 10 days back, so the range of 12 to 8 days ago holds that record
        // alone.
        backend.ageTryRecord(ids[0], 10)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.viewPager.currentItem = 3
        var mine: MineFragment? = null
        // Waits for isResumed, not just for the fragment to exist, before reading its bindings.
        assertTrue(waitUntil { mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull(); mine?.isResumed == true })
        assertTrue(waitUntil { mine!!.mBinding.tvMessageNum.text.toString() == "1" })
        assertEquals("Amy 发型师", mine!!.mBinding.tvNickname.text.toString())

        mine!!.mBinding.viewPager.currentItem = 2
        var tries: TryRecordFragment? = null
        val list = { tries!!.mBinding.recyclerView }
        // Yields null until the holder at that position is laid out.
        fun card(i: Int) = (list().findViewHolderForAdapterPosition(i) as VBHolder<AdapterTryRecordBinding>?)?.binding
        assertTrue(waitUntil {
            tries = main.supportFragmentManager.fragments.filterIsInstance<TryRecordFragment>().firstOrNull()
            tries != null && tries!!.mTryRecordAdapter.itemCount == 3 && card(0) != null
        })

        // the range 12 to 8 days ago holds only the older record
        ClickGate.lastClickTime = 0
        tries!!.mBinding.btnTime.performClick()
        assertTrue(waitUntil { tries!!.childFragmentManager.findFragmentByTag("tag") is TimeRangeBottomDialog })
        val range = tries!!.childFragmentManager.findFragmentByTag("tag") as TimeRangeBottomDialog
        fun pick(daysAgo: Int) {
            // Looked up fresh on each call: the DatePicker is the last child of flTime's last
            // child.
            val picker = range.mBinding.flTime.let { it.getChildAt(it.childCount - 1) as ViewGroup }.let { it.getChildAt(it.childCount - 1) as DatePicker }
            // Calendar rolls back across month ends. For example, 12 days before the 5th lands in
            // the previous month, and the year follows too.
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
            picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        }
        // Sets the start date; clicking btnEnd then moves the dialog to the end date, which
        // pick(8) sets.
        pick(12)
        ClickGate.lastClickTime = 0
        range.mBinding.btnEnd.performClick()
        pick(8)
        ClickGate.lastClickTime = 0
        range.mBinding.btnOkay.performClick()
        assertTrue(waitUntil { tries!!.mTryRecordAdapter.items.map { it.id } == listOf(ids[0]) && card(0) != null })
        // The dialog buttons show dates with "-", while btnTime shows them with "/", the two dates
        // joined by " - ".
        val picked = listOf(range.mBinding.btnStart, range.mBinding.btnEnd).joinToString(" - ") { it.text.toString().replace("-", "/") }
        assertEquals(picked, tries!!.mBinding.btnTime.text.toString())
        ClickGate.lastClickTime = 0
        card(0)!!.container.performClick() // opens its formulas
        // nextStartedActivity takes the intent off the shadow's queue, so it is read only once.
        shadowOf(main).nextStartedActivity.let {
            assertEquals(HairStyleFormulaActivity::class.java.name, it.component!!.className)
            assertEquals(ids[0], it.getLongExtra("recordId", -1))
        }

        // its delete button asks first, then the record goes
        ClickGate.lastClickTime = 0
        // Deleting goes through a CommonDialog, and the record leaves only after confirm.
        card(0)!!.deleteButton.performClick()
        assertTrue(waitUntil { tries!!.childFragmentManager.findFragmentByTag("tag") is CommonDialog })
        ClickGate.lastClickTime = 0
        (tries!!.childFragmentManager.findFragmentByTag("tag") as CommonDialog).mBinding.btnConfirm.performClick()
        assertTrue(waitUntil { tries!!.mTryRecordAdapter.itemCount == 0 })

        ClickGate.lastClickTime = 0
        tries!!.mBinding.btnReset.performClick()
        // After the reset the two remaining records come back with the later-saved one first:
        // ids[2], then ids[1].
        assertTrue(waitUntil { tries!!.mTryRecordAdapter.items.map { it.id } == listOf(ids[2], ids[1]) })
        assertEquals("请选择", tries!!.mBinding.btnTime.text.toString())
    }
}
