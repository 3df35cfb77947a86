package com.garvelix.hairstylist.ui

import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.clickText
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** J8: the bottom tabs switch the pages; a second back within 2 s leaves the app. */
class MainActivityTest : AppTest() {

    @Test
    fun tabsSwitchAndASecondBackExits() = withBackend("1001") {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(0, main.mBinding.viewPager.currentItem)
        clickText(main.mBinding.bottomTabLayout, "发型")
        assertEquals(1, main.mBinding.viewPager.currentItem)
        clickText(main.mBinding.bottomTabLayout, "我的")
        assertEquals(3, main.mBinding.viewPager.currentItem)

        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast())
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
