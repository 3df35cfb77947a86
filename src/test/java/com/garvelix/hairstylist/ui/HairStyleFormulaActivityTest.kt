/*
 * Saves a try record through the API with backend-served before and after images, hair id 1 and
 * colour id 1. It then opens HairStyleFormulaActivity on the record's id. The checks cover the
 * three formula tabs, both pictures loading, and the cut page showing the style with only a style
 * link. The dye tab, reached by its title in the indicator, shows the colour with only a colour
 * link. Each link starts a detail screen carrying the id saved in the record.
 */
package com.garvelix.hairstylist.ui

import android.content.Intent
import android.view.View
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.clickText
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.HairColorDetailActivity
import com.garvelix.hairstylist.ui.activity.HairStyleDetailActivity
import com.garvelix.hairstylist.ui.activity.HairStyleFormulaActivity
import com.garvelix.hairstylist.ui.fragment.formula.HairStyleFormulaFragment
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.network.Params
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.ClickGate

/** A try record's before/after pictures, its cut, perm and dye formula tabs, and the links to the style and the colour. */
class HairStyleFormulaActivityTest : AppTest() {

    @Test
    fun showsTheFormulasOfATryRecord() = withBackend("1001") { backend ->
        val record = runBlocking {
            val params = Params.create().put("preImg", backend.baseUrl() + "img/a0a0a0.png")
                .put("aftImg", backend.baseUrl() + "img/8b5a2b.png").putLong(1, "hairId").putLong(1, "colorIdV2")
            ApiServiceProvider.apiService.saveTryRecord(params.toRequestBody()).responseData!!
        }
        val intent = Intent(AppContextHolder.getAppContext(), HairStyleFormulaActivity::class.java).putExtra("recordId", record.id)
        val activity = Robolectric.buildActivity(HairStyleFormulaActivity::class.java, intent).setup().get()
        val binding = activity.mBinding
        // Pages are found by their type, not by position. The cut tab is type 1 and the dye tab,
        // at pager index 2, is type 3.
        fun page(type: Int) = activity.supportFragmentManager.fragments.filterIsInstance<HairStyleFormulaFragment>().firstOrNull { it.getType() == type }
        // The first tab must be resumed and its first formula row bound before its views are read.
        assertTrue(waitUntil { page(1)?.isResumed == true && page(1)!!.mBinding.recyclerView.findViewHolderForAdapterPosition(0) != null })
        assertEquals(listOf("剪公式", "烫公式", "染公式"), activity.formulaTabs)
        // Both pictures load from the backend's image URLs, so the check waits until each
        // ImageView has a drawable.
        assertTrue(waitUntil { binding.imgBefore.drawable != null && binding.imgAfter.drawable != null })

        val cut = page(1)!!.mBinding
        assertEquals("法式慵懒卷", cut.tvNameStyle.text.toString())
        assertEquals("ID：FX001", cut.tvIdStyle.text.toString())
        assertEquals(View.GONE, cut.btnHairColor.visibility)
        // One formula image is expected for the cut formula of style 1.
        assertEquals(1, page(1)!!.mFormulaImageAdapter.itemCount)
        ClickGate.lastClickTime = 0
        cut.btnHairStyle.performClick()
        // nextStartedActivity removes the intent, so the dye link's intent below is not mixed up
        // with this one.
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(HairStyleDetailActivity::class.java.name, it.component!!.className)
            assertEquals(1L, it.getLongExtra("hairId", -1))
        }

        // Tapping the title in the indicator switches the pager, and the wait then expects pager
        // index 2 and the type-3 page resumed.
        clickText(binding.magicIndicator, "染公式")
        assertTrue(waitUntil { binding.viewPager.currentItem == 2 && page(3)?.isResumed == true })
        val dye = page(3)!!.mBinding
        assertEquals("整体染色: 焦糖棕", dye.tvNameColor.text.toString())
        assertEquals(View.GONE, dye.btnHairStyle.visibility)
        assertEquals(1, page(3)!!.mFormulaImageAdapter.itemCount)
        ClickGate.lastClickTime = 0
        dye.btnHairColor.performClick()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(HairColorDetailActivity::class.java.name, it.component!!.className)
            // The colour id comes from colorIdV2 = 1 in the saved record.
            assertEquals(1L, it.getLongExtra("colorId", -1))
        }
    }
}
